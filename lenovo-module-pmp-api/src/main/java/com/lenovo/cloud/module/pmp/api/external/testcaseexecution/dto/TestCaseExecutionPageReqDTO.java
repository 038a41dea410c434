/*
 * Holds the filter criteria for a paged query of test case executions, with page and sort settings
 * inherited from SortablePageParam. Lombok builds the accessors, and the setters return this so
 * calls can be chained. Equality and toString include the inherited paging fields. Each time
 * filter is an array of LocalDateTime values bound from text, and fields marked hidden are left
 * out of the generated API schema.
 */
package com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto;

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
 * Because callSuper is true, two requests with the same filters but different page numbers are not
 * equal.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Schema(description = "管理后台 - 测试用例执行分页 Request DTO")
public class TestCaseExecutionPageReqDTO extends SortablePageParam {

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

    @Schema(description = "测试用例ID")
    private String caseId;

    @Schema(description = "用例编码")
    private String caseCode;

    @Schema(description = "用例名称")
    private String caseName;

    @Schema(description = "机型ID")
    private String machineId;

    @Schema(description = "机型名称")
    private String machineName;

    /**
     * Spring converts each incoming value with the pattern, down to the second, so text that does
     * not match fails binding instead of being ignored.
     */
    @Schema(description = "计划开始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] planStartTime;

    @Schema(description = "计划结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] planEndTime;

    @Schema(description = "执行人")
    private String assignUser;

    @Schema(description = "状态(草稿->draft,已归档->archived，有效->effective,已关闭->close,已结束->end,无效->invalid)")
    private String status;

    @Schema(description = "执行结果(阻塞->block,通过->passed,失败->failed)")
    private String enforceResult;

    @Schema(description = "执行时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] enforceTime;

    @Schema(description = "执行描述")
    private String remark;

    @Schema(description = "创建人")
    private String creator;

    @Schema(description = "创建时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] createTime;
    
    /**
     * Hidden only affects the documentation; the setter still exists, so the field can be set.
     */
    @Schema(description = "版本类型", hidden = true)
    private String versionType;

    // ===== TTS 测试执行字段 =====
    @Schema(description = "TTS测试开始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] ttsTestStartTime;

    @Schema(description = "TTS测试结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] ttsTestEndTime;

    @Schema(description = "TTS测试耗时")
    private String ttsTestDuration;

    private List<String> projectIds;

    private List<String> categoryNameHierarchical;
    
    @Schema(description = "登录用户", hidden = true)
    private String loginUser;
    
    /**
     * As a Boolean wrapper rather than a primitive, this stays null when the request omits it;
     * this class assigns no default.
     */
    @Schema(description = "权限标识（true=有权限，false=无权限，默认为 true）")
    private Boolean permissionFlag;
    
    @Schema(description = "数据权限", hidden = true)
    private String dataPermission;
    
    @Schema(description = "我自己的标识")
    private Boolean mySelfFlag;
    
    /**
     * Also hidden from nothing, so clients see it in the schema, unlike loginUser and
     * dataPermission.
     */
    @Schema(description = "项目ID列表")
    private List<String> projectPermissionIds;
}
