/*
 * Holds one test case execution row linked to a test plan, as returned in list responses. Lombok's
 * @Data generates getters, setters, equals, hashCode and toString, and @Accessors(chain = true)
 * makes each setter return this so calls can be chained.
 */
package com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto;

import com.lenovo.cloud.module.pmp.api.external.common.BusinessUserInfoRespDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 计划关联测试用例执行 Response DTO")
@Data
@Accessors(chain = true)
public class PlanCorrelationCaseExecutionListRespDTO {

    @Schema(description = "执行ID")
    private String id;

    @Schema(description = "类别ID")
    private String categoryId;

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "测试计划ID")
    private String planId;

    @Schema(description = "测试用例ID")
    private String caseId;

    @Schema(description = "机型ID")
    private String machineId;

    @Schema(description = "执行结果")
    private String enforceResult;

    @Schema(description = "指派用户")
    private String assignUser;

    /**
     * Carries the expanded user object, while assignUser keeps only the ID string.
     */
    @Schema(description = "指派用户信息")
    private BusinessUserInfoRespDTO assignUserInfo;

    @Schema(description = "指派名称")
    private String assignUserName;

    @Schema(description = "状态")
    private String status;

    /**
     * Boolean wrapper, so null is possible when the flag is not set.
     */
    @Schema(description = "是否选中")
    private Boolean checkFlag;

    @Schema(description = "是否可编辑")
    private Boolean editFlag;

    /**
     * Stored as a String, so the codes are compared as "1", "2" or "3", not as numbers.
     */
    @Schema(description = "版本类型（1=草稿类型，2=有效版本类型，3=版本历史记录类型）")
    private String versionType;

    @Schema(description = "创建时间")
    private LocalDateTime createTime;

    @Schema(description = "创建人")
    private String creator;

}
