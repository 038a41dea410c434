/*
 * Describes a test case as returned to external callers. It gives where the case lives (category,
 * project and test plan, each as an ID plus a code or name), its classification and test content,
 * its lifecycle status and version, and its approval flows. Besides the general approval status
 * and ID, deletion and recovery each keep their own status and ID pair, so several approval tracks
 * can show at once. Lombok generates accessors and chained setters, and no field is checked here.
 */
package com.lenovo.cloud.module.pmp.api.external.testcase.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 测试用例：TestCasePageReqDTO 描述的字段与用例 ID
 */
@Data
@Accessors(chain = true)
@Schema(description = "管理后台 - 测试用例 Response DTO")
public class TestCaseRespDTO {

    @Schema(description = "用例ID")
    private String id;

    @Schema(description = "类别ID")
    private String categoryId;

    @Schema(description = "类别名称")
    private String categoryName;

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "项目编码")
    private String projectCode;

    @Schema(description = "项目名称")
    private String projectName;

    @Schema(description = "测试计划ID")
    private String planId;

    @Schema(description = "测试计划编码")
    private String planCode;

    @Schema(description = "测试计划名称")
    private String planName;

    @Schema(description = "用例编码")
    private String caseCode;

    @Schema(description = "用例名称")
    private String caseName;

    /**
     * Free text; the listed values are not enforced by this class.
     */
    @Schema(description = "执行类型(LongRun->LongRun，Matrix->Matrix，Single->Single)")
    private String enforceType;

    @Schema(description = "用例类型(SW Performance->SW Performance,SW->SW,Reliability->Reliability,EE->EE)")
    private String caseType;

    @Schema(description = "工作负载")
    private String workload;

    /**
     * A single string here, while IssueRespDTO holds operating systems as a list.
     */
    @Schema(description = "操作系统")
    private String operateSystem;

    @Schema(description = "优先级(High->High,Low->Low,Middle-Middle,Urgent->Urgent)")
    private String priority;

    @Schema(description = "测试阶段")
    private String phase;

    @Schema(description = "关键字")
    private String keywords;

    @Schema(description = "状态（draft->未提交，recycle->已回收，archived->已归档，effective->有效，pending->待审批，invalid->无效，approval->审批中）")
    private String status;

    /**
     * Together with logMandatoryFlag, says whether an execution of this case must send back data
     * and files respectively.
     */
    @Schema(description = "回写相关数据")
    private Boolean dataMandatoryFlag;

    @Schema(description = "回传相关文件")
    private Boolean logMandatoryFlag;

    @Schema(description = "测试目标")
    private String testObjective;

    @Schema(description = "测试准备")
    private String testPreparation;

    @Schema(description = "测试步骤")
    private String testProcedure;

    @Schema(description = "测试标准")
    private String testCriteria;

    @Schema(description = "创建人")
    private String creator;

    @Schema(description = "创建时间")
    private LocalDateTime createTime;

    /**
     * Selects the library the record sits in: general, project or test plan.
     */
    @Schema(description = "数据类型（general=通用用例库，project=项目用例库，plan=测试计划）")
    private String dataType;

    /**
     * The version codes are strings, "1", "2" or "3", not integers.
     */
    @Schema(description = "版本类型（1=草稿类型，2=有效版本类型，3=版本历史记录类型）")
    private String versionType;

    @Schema(description = "回收标识（true=是，false=否）")
    private Boolean recycleFlag;

    @Schema(description = "测试工具")
    private String testTool;

    @Schema(description = "审批状态")
    private String approveStatus;

    /**
     * Names which approval flow is current, of the submit, delete or recover kinds.
     */
    @Schema(description = "当前审批类型(test_case_recover_approval->恢复审批test_case_delete_approval->删除审批，test_case_submit_approval->提交审批)")
    private String approveType;

    @Schema(description = "审批流主键")
    private String approveId;

    @Schema(description = "删除操作审批状态")
    private String deleteApproveStatus;

    @Schema(description = "删除操作审批流主键")
    private String deleteApproveId;

    @Schema(description = "恢复删除操作审批状态")
    private String recoverApproveStatus;

    @Schema(description = "恢复删除操作审批流主键")
    private String recoverApproveId;
}
