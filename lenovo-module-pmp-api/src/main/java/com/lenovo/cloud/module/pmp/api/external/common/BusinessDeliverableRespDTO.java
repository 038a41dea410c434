/*
 * Carries one deliverable linked to a business record, with its approval state, approver and
 * attachments, as a response object; Lombok generates getters, equals, hashCode, toString and
 * setters that return this so calls can be chained.
 */
package com.lenovo.cloud.module.pmp.api.external.common;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * <p>
 * 管理后台 - 交付物 Response DTO
 * </p>
 *
 */
@Schema(description = "管理后台 - 交付物 Response DTO")
@Data
@Accessors(chain = true)
public class BusinessDeliverableRespDTO {

    @Schema(description = "交付物id")
    private String id;

    @Schema(description = "交付物名称")
    private String deliverableName;

    @Schema(description = "交付物类型")
    private String deliverableType;

    @Schema(description = "业务id")
    private String businessId;

    @Schema(description = "业务类型")
    private String businessType;

    @Schema(description = "审批状态")
    private String approveStatus;

    @Schema(description = "审批人名称")
    private String approveName;

    /**
     * Approver identifier kept as a String, while approveInfo holds the approver's details with a
     * numeric Long id.
     */
    @Schema(description = "审批人ID")
    private String approve;

    @Schema(description = "审批人")
    private BusinessUserInfoRespDTO approveInfo;

    @Schema(description = "审批流主键")
    private String approveId;

    @Schema(description = "是否必须(0 否 1 是)")
    private Boolean isMust;

    @Schema(description = "创建时间")
    private LocalDateTime createTime;

    @Schema(description = "附件名称")
    private String attachmentName;

    @Schema(description = "附件路径")
    private String attachmentUrl;

    @Schema(description = "附件列表")
    List<BusinessAttachmentRespDTO> attachments;
}
