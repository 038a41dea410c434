/*
 * Holds the filters a caller sends for a paged, sortable search of defects, with paging and sort
 * settings inherited from SortablePageParam. Most filters are strings for project, test plan, test
 * case and defect fields. The date filters arrive as LocalDateTime arrays parsed from request
 * text. List fields narrow or exclude results by sets of IDs and statuses. Lombok generates every
 * accessor, so the class holds declarations only and no logic.
 */
package com.lenovo.cloud.module.pmp.api.external.issue.dto;

import com.lenovo.cloud.framework.common.pojo.SortablePageParam;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString. callSuper=true folds the
 * inherited paging and sort fields into equality and the string form, so two requests for
 * different pages are not equal. chain=true makes each setter return this, so several filters can
 * be set in one expression.
 */
@Schema(description = "管理后台 - 缺陷分页 Request DTO")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Accessors(chain = true)
public class IssuePageReqDTO extends SortablePageParam {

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

    @Schema(description = "测试用例ID")
    private String caseId;

    @Schema(description = "用例编码")
    private String caseCode;

    @Schema(description = "用例名称")
    private String caseName;

    @Schema(description = "标题")
    private String title;

    @Schema(description = "缺陷编码")
    private String issueCode;

    /**
     * Holds one status code from the listed set, such as open or resolved; excludeStatus is the
     * list field for leaving several codes out.
     */
    @Schema(description = "状态（draft->草稿，open->打开，working->进行中，verify->正在验证，close->关闭，cancel->取消,return->回退，reopen->重新打开，tracking->正在跟踪，confirmed->已确认,resolved->已解决）")
    private String status;

    @Schema(description = "缺陷类型(Quality/NPI Defect->Quality/NPI Defect,R&D Defect->R&D Defect)")
    private String defectType;

    @Schema(description = "严重性(Low->Low,Medium->Medium,High->High,Emergency->Emergency)")
    private String severity;

    @Schema(description = "优先级(1->1,2->2,3->3)")
    private String priority;

    @Schema(description = "关键词")
    private String keywords;

    @Schema(description = "失败比例")
    private String failRate;

    @Schema(description = "失败比例单位")
    private String failRateUnit;

    @Schema(description = "负责人")
    private String assignUser;

    /**
     * Each value bound from a request parameter must match the pattern yyyy-MM-dd HH:mm:ss. The
     * array type lets one parameter carry several such values, and fixActualTime, dueDate and
     * createTime follow the same rule.
     */
    @Schema(description = "期望解决日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] fixTargetTime;

    @Schema(description = "实际解决日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] fixActualTime;

    @Schema(description = "截止日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] dueDate;

    @Schema(description = "创建人")
    private String creator;

    @Schema(description = "创建时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] createTime;

    @Schema(description = "缺陷描述")
    private String description;

    @Schema(description = "重现步骤")
    private String stepToReproduce;

    @Schema(description = "预期结果")
    private String expectResult;

    @Schema(description = "恢复方式")
    private String howToRecover;

    @Schema(description = "其他信息")
    private String otherInformation;

    @Schema(description = "根本原因")
    private String rootCause;

    @Schema(description = "解决办法")
    private String solution;

    @Schema(description = "是否Limitation标识（true=是，false=否）")
    private Boolean limitationFlag;

    @Schema(description = "是否Deviation标识（true=是，false=否）")
    private Boolean deviationFlag;

    @Schema(description = "是否主缺陷标识（true=是，false=否）")
    private Boolean primaryFlag;

    @Schema(description = "登录用户")
    private String loginUser;

    @Schema(description = "权限标识（true=有权限，false=无权限，默认为 true）")
    private Boolean permissionFlag;

    @Schema(description = "数据权限")
    private String dataPermission;

    @Schema(description = "我自己的标识")
    private Boolean mySelfFlag;

    @Schema(description = "Limitation 缺陷审批状态")
    private String limitationIssueApproveStatus;

    @Schema(description = "Limitation 缺陷审批流程主键")
    private String limitationIssueApproveId;

    @Schema(description = " Deviation 缺陷审批状态")
    private String deviationIssueApproveStatus;

    @Schema(description = "Deviation 缺陷审批流程主键")
    private String deviationIssueApproveId;

    @Schema(description = "项目ID列表")
    private List<String> projectIds;

    /**
     * Shares its schema label with projectIds but is a separate list, so setting one leaves the
     * other untouched.
     */
    @Schema(description = "项目ID列表")
    private List<String> projectPermissionIds;

    @Schema(description = "排除的状态列表")
    private List<String> excludeStatus;

    @Schema(description = "排除的ID列表")
    private List<String> excludeIds;

    /**
     * The wrapper Boolean gives three states: true selects favourites, false selects the rest, and
     * null leaves favourites out of the filter.
     */
    @Schema(description = "查询收藏缺陷标识(true查询收藏，false查询没有收藏的，不传查询全部的)")
    private Boolean selectFavouriteFlag;
}
