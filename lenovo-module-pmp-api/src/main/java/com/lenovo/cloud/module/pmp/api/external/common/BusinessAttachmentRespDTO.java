/*
 * Describes one attachment bound to a business record, as returned to callers; it holds both the
 * attachment file's own metadata and this binding record's creation data, with Lombok generating
 * chainable accessors.
 */
package com.lenovo.cloud.module.pmp.api.external.common;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 业务附件 Response VO")
@Data
@Accessors(chain = true)
public class BusinessAttachmentRespDTO {

    @Schema(description = "附件ID")
    private String id;

    @Schema(description = "业务ID")
    private String businessId;

    /**
     * The schema lists the accepted business types, such as testCase or issue, that businessId
     * belongs to.
     */
    @Schema(description = "业务类型（testCase，testTool，testPlan，testEnforce，testMachine，issue，packaging）")
    private String businessType;

    @Schema(description = "附件文件ID")
    private String attachmentId;

    @Schema(description = "附件配置ID")
    private String attachmentConfigId;

    @Schema(description = "附件名称")
    private String attachmentName;

    @Schema(description = "附件路径")
    private String attachmentUrl;

    @Schema(description = "附件类型")
    private String attachmentType;

    @Schema(description = "附件大小")
    private String attachmentSize;

    @Schema(description = "附件创建者")
    private String attachmentCreator;

    /**
     * Resolved user details for attachmentCreator, kept alongside the raw creator id and the
     * separate display-name field.
     */
    @Schema(description = "附件创建者")
    private BusinessUserInfoRespDTO attachmentCreatorInfo;

    @Schema(description = "附件创建者名称")
    private String attachmentCreatorName;

    @Schema(description = "附件创建时间")
    private LocalDateTime attachmentCreateTime;

    /**
     * This creation time and the creator fields below belong to the business-attachment record
     * itself, not to the attachment's own creation fields above.
     */
    @Schema(description = "创建时间")
    private LocalDateTime createTime;

    @Schema(description = "创建人")
    private String creator;

    @Schema(description = "创建人名称")
    private String creatorName;

    @Schema(description = "创建人")
    private BusinessUserInfoRespDTO creatorInfo;
    }
