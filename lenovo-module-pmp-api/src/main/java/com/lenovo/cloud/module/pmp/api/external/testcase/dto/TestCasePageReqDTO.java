/*
 * Carries the filter criteria for a paged, sortable test case query, inheriting the paging and
 * sort parameters from SortablePageParam. Lombok generates accessors for every field, setters that
 * return this so calls can be chained, and equals, hashCode and toString that include the parent's
 * paging fields. Three fields carry NotNull constraints, which only take effect when the object is
 * validated.
 */
package com.lenovo.cloud.module.pmp.api.external.testcase.dto;

import com.lenovo.cloud.framework.common.pojo.SortablePageParam;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.format.annotation.DateTimeFormat;

@Schema(description = "管理后台 - 测试用例分页 Request DTO")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TestCasePageReqDTO extends SortablePageParam {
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
    @Schema(description = "执行类型(LongRun->LongRun，Matrix->Matrix，Single->Single)")
    private String enforceType;
    @Schema(description = "用例类型(SW Performance->SW Performance,SW->SW,Reliability->Reliability,EE->EE)")
    private String caseType;
    @Schema(description = "工作负载")
    private String workload;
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

    /**
     * Each element bound into this array is parsed with the pattern shown, so inputs must include
     * seconds, for example hours, minutes and seconds separated by colons.
     */
    @Schema(description = "创建时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] createTime;

    /**
     * NotNull only rejects null, so an empty string still passes validation.
     */
    @Schema(description = "数据类型（general=通用用例库，project=项目用例库，plan=测试计划）")
    @NotNull(message = "数据类型不能为空")
    private String dataType;

    @Schema(description = "版本类型（1=草稿类型，2=有效版本类型，3=版本历史记录类型）")
    @NotNull(message = "版本类型不能为空")
    private String versionType;

    /**
     * Declared as a Boolean wrapper so that a missing value stays null and can be caught by
     * NotNull; a primitive boolean would silently default to false.
     */
    @Schema(description = "回收标识（true=是，false=否）")
    @NotNull(message = "回收标识不能为空")
    private Boolean recycleFlag;

    /**
     * The field has no initializer, so when the caller omits it the value is null rather than
     * false.
     */
    @Schema(description = "下级标识（true=所有下级，false=当前下级，默认为false）")
    private Boolean subFlag;
    @Schema(description = "测试工具")
    private String testTool;
    @Schema(description = "审批状态", example = "1")
    private String approveStatus;
    @Schema(description = "当前审批类型(test_case_recover_approval->恢复审批test_case_delete_approval->删除审批，test_case_submit_approval->提交审批)")
    private String approveType;
    @Schema(description = "审批流主键")
    private String approveId;
    // 删除操作审批相关字段
    @Schema(description = "删除操作审批状态")
    private String deleteApproveStatus;
    @Schema(description = "删除操作审批流主键")
    private String deleteApproveId;
    // 恢复删除操作审批相关字段
    @Schema(description = "恢复删除操作审批状态")
    private String recoverApproveStatus;
    @Schema(description = "恢复删除操作审批流主键")
    private String recoverApproveId;
    /**
     * This field is package-private and has no Schema annotation, but the class-level Data
     * annotation still generates a public getter and setter for it.
     */
    List<String> categoryIds;
    // 当前登录用户相关属性
    @Schema(description = "登录用户", hidden = true)
    private String loginUser;
    // 当前用户相关权限标识
    @Schema(description = "权限标识（true=有权限，false=无权限，默认为 true）")
    private Boolean permissionFlag;
    // 数据权限
    @Schema(description = "数据权限", hidden = true)
    private String dataPermission;
    // 是否自己的标识
    @Schema(description = "我自己的标识")
    private Boolean mySelfFlag;
    // 项目权限列表
    @Schema(description = "项目ID列表")
    private List<String> projectPermissionIds;
}
