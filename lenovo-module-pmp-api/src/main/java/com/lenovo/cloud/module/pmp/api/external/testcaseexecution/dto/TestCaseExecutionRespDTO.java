/*
 * Carries one test case execution record out of the project-management API as a response object.
 * It bundles the execution's own identifiers, result, timing, assignment and environment strings
 * with nested objects for the case, plan, machine, users, attachments and linked issues. Lombok
 * @Data generates accessors, equals, hashCode and toString, and @Accessors(chain = true) makes
 * each setter return the instance so callers can fill it in one chained expression. The Schema
 * annotations only describe fields for OpenAPI; nothing here validates or derives a value, so
 * callers keep IDs and their matching nested objects consistent.
 */
package com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto;

import com.lenovo.cloud.module.pmp.api.external.common.BusinessAttachmentRespDTO;
import com.lenovo.cloud.module.pmp.api.external.common.BusinessUserInfoRespDTO;
import com.lenovo.cloud.module.pmp.api.external.issue.dto.IssueRespDTO;
import com.lenovo.cloud.module.pmp.api.external.testcase.dto.TestCaseRespDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 测试用例执行 Response DTO")
@Data
@Accessors(chain = true)
public class TestCaseExecutionRespDTO {

    /**
     * Full case details sit beside the plain caseId below; no code here ties the two together.
     */
    @Schema(description = "测试用例")
    private TestCaseRespDTO testCase;

    @Schema(description = "项目测试用例")
    private TestCaseRespDTO projectTestCase;

    @Schema(description = "测试计划")
    private TestPlanRespDTO testPlan;

    @Schema(description = "执行ID")
    private String id;

    @Schema(description = "类别ID")
    private String categoryId;

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "用例ID")
    private String caseId;

    @Schema(description = "项目用例ID")
    private String projectCaseId;

    @Schema(description = "计划ID")
    private String planId;

    @Schema(description = "机型ID")
    private String machineId;

    /**
     * Nested machine details for the identifier held in machineId, filled separately by whoever
     * builds this object.
     */
    @Schema(description = "机型信息")
    private TestMachineConfigRespDTO machinesInfo;

    @Schema(description = "执行结果")
    private String enforceResult;

    @Schema(description = "执行时间")
    private LocalDateTime enforceTime;

    @Schema(description = "完成时间")
    private LocalDateTime finishTime;

    /**
     * The three delay fields are boxed and independent, so each can be null when no delay was
     * worked out.
     */
    @Schema(description = "完成时间是否延期标识（true=是，false=否）")
    private Boolean finishDelayFlag;

    @Schema(description = "完成时间延期类型（finished=延期已完成, unfinished=延期未完成）")
    private String finishDelayType;

    @Schema(description = "完成时间延期天数")
    private Integer finishDelayDays;

    @Schema(description = "执行备注")
    private String remark;

    @Schema(description = "回显相关信息")
    private String relatedInfo;

    @Schema(description = "指派用户")
    private String assignUser;

    @Schema(description = "指派用户名称")
    private String assignUserName;

    @Schema(description = "指派用户信息")
    private BusinessUserInfoRespDTO assignUserInfo;

    /**
     * Kept as a free String rather than an enum, so a code outside the listed set passes through
     * unchecked.
     */
    @Schema(description = "状态(草稿->draft,已归档->archived，有效->effective,已关闭->close,已结束->end,无效->invalid)")
    private String status;

    /**
     * Numeric codes stored as text, for example "2" for an effective version rather than the
     * integer 2.
     */
    @Schema(description = "版本类型（1=草稿类型，2=有效版本类型，3=版本历史记录类型）")
    private String versionType;

    @Schema(description = "TTS测试开始时间")
    private LocalDateTime ttsTestStartTime;

    @Schema(description = "TTS测试结束时间")
    private LocalDateTime ttsTestEndTime;

    /**
     * Stored as text and not computed here from the TTS start and end times above.
     */
    @Schema(description = "TTS测试耗时")
    private String ttsTestDuration;

    @Schema(description = "创建时间")
    private LocalDateTime createTime;

    @Schema(description = "创建人")
    private String creator;

    @Schema(description = "创建人名称")
    private String creatorName;

    @Schema(description = "创建人信息")
    private BusinessUserInfoRespDTO creatorInfo;

    @Schema(description = "基本输入输出系统")
    private String basicInputOutputSystem;

    @Schema(description = "嵌入式控制器")
    private String embeddedController;

    @Schema(description = "预加载图像")
    private String preloadImage;

    @Schema(description = "操作系统构建")
    private String operateSystemBuild;

    @Schema(description = "图形驱动")
    private String graphicsDriver;

    @Schema(description = "以太网驱动")
    private String ethernetDriver;

    @Schema(description = "程序坞音频驱动")
    private String dockAudioInboxDriver;

    @Schema(description = "操作系统")
    private String operateSystem;

    @Schema(description = "语言")
    private String language;

    /**
     * These two lists lack private but still get Lombok accessors, and may be null rather than
     * empty when unset.
     */
    @Schema(description = "附件列表")
    List<BusinessAttachmentRespDTO> attachments;

    @Schema(description = "关联缺陷列表")
    List<IssueRespDTO> correlationIssues;
}
