/*
 * Carries one defect as returned to external callers: its ID and codes, and its links to project,
 * test plan and test case. It also holds workflow status, classification, schedule dates,
 * free-text analysis, attachments and related defect IDs. Lombok generates getters, setters,
 * equals, hashCode and toString, and the chained setters return this, so an instance can be filled
 * in one expression. No field is checked or defaulted here, so every value may be null.
 */
package com.lenovo.cloud.module.pmp.api.external.issue.dto;

import com.lenovo.cloud.module.pmp.api.external.common.BusinessAttachmentRespDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 缺陷：IssueSaveReqDTO 描述的字段与缺陷 ID
 */
@Data
@Accessors(chain = true)
@Schema(description = "管理后台 - 缺陷 Response DTO")
public class IssueRespDTO {

    @Schema(description = "缺陷ID")
    private String id;

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "项目编码")
    private String projectCode;

    @Schema(description = "测试计划ID")
    private String planId;

    @Schema(description = "测试计划编码")
    private String planCode;

    @Schema(description = "测试用例ID")
    private String caseId;

    @Schema(description = "测试用例编码")
    private String caseCode;

    /**
     * Travels as true or false despite the 1/0 wording; when it is false the description expects
     * caseId to be set, but nothing here enforces that.
     */
    @Schema(description = "测试用例拓展标识（1=是，0=否），如果是0为不可拓展，case_id必填")
    private Boolean caseExpandFlag;

    @Schema(description = "测试用例拓展描述")
    private String caseExpandDescription;

    @Schema(description = "缺陷序列")
    private String issueSequence;

    @Schema(description = "缺陷编码")
    private String issueCode;

    /**
     * Plain text rather than an enum, so a value outside the listed codes passes through
     * unchanged.
     */
    @Schema(description = "状态（draft->草稿，open->打开，working->进行中，verify->正在验证，close->关闭，cancel->取消,return->回退，reopen->重新打开，tracking->正在跟踪，confirmed->已确认,resolved->已解决）")
    private String status;

    @Schema(description = "严重性(Low->Low,Medium->Medium,High->High,Emergency->Emergency)")
    private String severity;

    /**
     * Held as a String, so compare priorities as text, not numbers.
     */
    @Schema(description = "优先级(1->1,2->2,3->3)")
    private String priority;

    @Schema(description = "指派用户")
    private String assignUser;

    @Schema(description = "标题")
    private String title;

    @Schema(description = "计划开始时间")
    private LocalDateTime planStartTime;

    @Schema(description = "计划结束时间")
    private LocalDateTime planEndTime;

    @Schema(description = "截止日期")
    private LocalDateTime dueDate;

    @Schema(description = "是否Limitation标识（true=是，false=否）")
    private Boolean limitationFlag;

    @Schema(description = "是否Deviation标识（true=是，false=否）")
    private Boolean deviationFlag;

    @Schema(description = "是否主缺陷标识（true=是，false=否）")
    private Boolean primaryFlag;

    @Schema(description = "阶段")
    private String phase;

    /**
     * An Integer here, while ProjectStageRespDTO carries its versionNo as a String.
     */
    @Schema(description = "版本号，根据版本发布次数自增")
    private Integer versionNo;

    @Schema(description = "失败比例")
    private String failRate;

    @Schema(description = "失败比例单位")
    private String failRateUnit;

    /**
     * Travels as a JSON array of strings, one entry per system.
     */
    @Schema(description = "操作系统（多选，用逗号分隔）")
    private List<String> operateSystem;

    @Schema(description = "测试配置系统（多选，用逗号分隔）")
    private List<String> testConfigSystem;

    @Schema(description = "关键词")
    private String keywords;

    @Schema(description = "缺陷类型(Quality/NPI Defect->Quality/NPI Defect,R&D Defect->R&D Defect)")
    private String defectType;

    @Schema(description = "描述")
    private String description;

    @Schema(description = "预期结果")
    private String expectResult;

    @Schema(description = "复现步骤")
    private String stepToReproduce;

    @Schema(description = "恢复方式")
    private String howToRecover;

    @Schema(description = "其他信息")
    private String otherInformation;

    @Schema(description = "根本原因，RD在分析问题的时候输入")
    private String rootCause;

    @Schema(description = "解决办法，RD在分析问题的时候输入")
    private String solution;

    @Schema(description = "期望解决日期，RD选择相关日期")
    private LocalDateTime fixTargetTime;

    /**
     * Each entry uses the shared BusinessAttachmentRespDTO shape from the common package.
     */
    @Schema(description = "附件列表")
    private List<BusinessAttachmentRespDTO> attachments;

    /**
     * Only IDs are carried; the related defects themselves are not embedded.
     */
    @Schema(description = "关联缺陷ID列表")
    private List<String> correlationIssueIds;

    @Schema(description = "流转备注")
    private String transferComment;
}
