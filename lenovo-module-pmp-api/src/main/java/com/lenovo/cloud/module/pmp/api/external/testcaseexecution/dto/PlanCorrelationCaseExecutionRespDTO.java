/*
 * Carries one test case linked to a test plan, with its category placement, classification codes,
 * mandatory flags and the nested list of its executions, for API responses. Lombok generates
 * getters, setters, equals, hashCode and toString, and the chained setters return this, so calls
 * like setId(x).setPlanId(y) can be strung together.
 */
package com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 计划关联测试用例 Response DTO
 */
@Schema(description = "管理后台 - 计划关联测试用例 Response DTO")
@Data
@Accessors(chain = true)
public class PlanCorrelationCaseExecutionRespDTO {

    @Schema(description = "用例ID")
    private String id;

    @Schema(description = "上级类别ID")
    private String categoryParentId;

    @Schema(description = "类别ID")
    private String categoryId;

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "测试计划ID")
    private String planId;

    /**
     * Kept as a free string, so nothing here limits it to the three listed values.
     */
    @Schema(description = "数据类型（general=通用用例库，project=项目用例库，plan=测试计划）")
    private String dataType;

    @Schema(description = "用例编码")
    private String caseCode;

    @Schema(description = "用例类型(SW Performance->SW Performance,SW->SW,Reliability->Reliability,EE->EE)")
    private String caseType;

    @Schema(description = "用例名称")
    private String caseName;

    @Schema(description = "类别全称")
    private String categoryAllName;

    @Schema(description = "类别全ID")
    private String categoryAllId;

    @Schema(description = "执行类型(LongRun->LongRun，Matrix->Matrix，Single->Single)")
    private String enforceType;

    @Schema(description = "关键字")
    private String keywords;

    @Schema(description = "状态（draft->未提交，recycle->已回收，archived->已归档，effective->有效，pending->待审批，invalid->无效，approval->审批中）")
    private String status;

    @Schema(description = "优先级(High->High,Low->Low,Middle-Middle,Urgent->Urgent)")
    private String priority;

    /**
     * Boxed Boolean, so an unset flag stays null rather than defaulting to false; the same holds
     * for logMandatoryFlag.
     */
    @Schema(description = "数据强制标识（true=是，false=否）")
    private Boolean dataMandatoryFlag;

    @Schema(description = "附件强制标识（true=是，false=否）")
    private Boolean logMandatoryFlag;

    @Schema(description = "负责人用户")
    private String ownerUser;

    @Schema(description = "创建时间")
    private java.time.LocalDateTime createTime;

    @Schema(description = "创建人")
    private String creator;

    /**
     * Stays null until set, because no empty list is created by default.
     */
    @Schema(description = "用例执行列表")
    private List<PlanCorrelationCaseExecutionListRespDTO> executions;
}
