/*
 * Carries the filter criteria for a paged query of project stages, and inherits paging and sort
 * settings from SortablePageParam. Spring binds request values onto these fields, parsing each
 * date field with the pattern on its annotation. Lombok generates getters and setters, and each
 * setter returns this so calls can be chained. Every field except asyncFlag starts as null, so an
 * unset criterion stays distinguishable from a set one.
 */
package com.lenovo.cloud.module.pmp.api.external.projectplan.dto;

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
 * Equality, hash code and string output include the inherited paging and sort fields, so two
 * requests with the same filters but different pages are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@Accessors(chain = true)
@Schema(description = "管理后台 - 项目计划分页 Request DTO")
public class ProjectStagePageReqDTO extends SortablePageParam {

    @Schema(description = "阶段id")
    private String id;

    @Schema(description = "父级id")
    private String parentId;

    @Schema(description = "来源(product:发布同步,new :手动创建)")
    private String source;

    @Schema(description = "项目名称")
    private String projectName;

    @Schema(description = "项目编码")
    private String projectCode;

    @Schema(description = "项目id")
    private String projectId;

    @Schema(description = "负责人名称")
    private String ownerName;

    @Schema(description = "负责人id")
    private String stageOwner;

    @Schema(description = "阶段标题")
    private String stageTitle;

    /**
     * Input must match the pattern exactly, including seconds; a value such as a date alone fails
     * to bind.
     */
    @Schema(description = "计划开始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime scheduledStartTime;

    @Schema(description = "计划结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime scheduledEndTime;

    @Schema(description = "实际结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime actualStartTime;

    @Schema(description = "实际开始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime actualEndTime;

    @Schema(description = "阶段类型(MILESTONE->里程碑,CHECK->检查点,STAGE->阶段)")
    private String stageType;

    @Schema(description = "负责人角色")
    private String ownerRole;

    @Schema(description = "序号")
    private Integer sort;

    @Schema(description = "层级")
    private Integer level;

    @Schema(description = "优先级")
    private String priority;

    @Schema(description = "审批状态")
    private String approveStatus;

    @Schema(description = "状态(reject->驳回,待确认->confirmed,未开始->未开始，progress->进行中，已完成->completed，draft->草稿，cancel->已取消，close->已关闭)")
    private String status;

    /**
     * Each element of the array is parsed with the same pattern.
     */
    @Schema(description = "创建时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime[] createTime;

    /**
     * 里程碑标识(1 是/0 否)
     */
    @Schema(description = "是否里程碑(0 否，1 是)")
    private Boolean milestoneFlag;
    @Schema(description = "版本号")
    private String versionNo;

    /**
     * 基准计划(0 否, 1 是)
     */
    @Schema(description = "是否基准计划（0 否 1 是）")
    private Boolean basePlanFlag;

    @Schema(description = "审批id")
    private String approveId;

    /**
     * Kept as an Integer (0 or 1 per its schema) rather than a Boolean, unlike the flag fields
     * above.
     */
    @Schema(description = "是否显示任务（0 否 1 是）")
    private Integer isShowTask;

    @Schema(description = "版本类型(1 草稿 2 正式版本)")
    private String versionType;

    @Schema(description = "阶段编码")
    private String stageCode;

    /**
     * A primitive that defaults to true, so a request that omits it still asks for asynchronous
     * handling and it can never be null.
     */
    @Schema(description = "是否异步下载", example = "15483")
    private boolean asyncFlag = true;

    /**
     * Left null when the caller gives no exclusions, which differs from an empty list.
     */
    @Schema(description = "排除的状态列表")
    private List<String> excludeStatus;

    @Schema(description = "排除的ID列表")
    private List<String> excludeIds;
}
