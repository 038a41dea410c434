/*
 * Describes one stage of a project plan as sent to external callers. It covers the stage's place
 * in the plan tree, owner, planned and actual dates, type, approval state and version. Stages
 * point upward through parentId, and level and sort give depth and order. Lombok supplies
 * accessors and chained setters, and nothing here validates values.
 */
package com.lenovo.cloud.module.pmp.api.external.projectplan.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 项目阶段：ProjectStagePageReqDTO 描述的字段
 */
@Data
@Accessors(chain = true)
@Schema(description = "管理后台 - 项目计划 Response DTO")
public class ProjectStageRespDTO {

    @Schema(description = "阶段id")
    private String id;

    /**
     * Points at the enclosing stage; together with level and sort it lets callers rebuild the
     * tree.
     */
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

    /**
     * Holds the owner's ID; the display name travels separately in ownerName.
     */
    @Schema(description = "负责人id")
    private String stageOwner;

    @Schema(description = "阶段标题")
    private String stageTitle;

    @Schema(description = "计划开始时间")
    private LocalDateTime scheduledStartTime;

    @Schema(description = "计划结束时间")
    private LocalDateTime scheduledEndTime;

    @Schema(description = "实际结束时间")
    private LocalDateTime actualStartTime;

    @Schema(description = "实际开始时间")
    private LocalDateTime actualEndTime;

    @Schema(description = "阶段类型(MILESTONE->里程碑,CHECK->检查点,STAGE->阶段)")
    private String stageType;

    @Schema(description = "负责人角色")
    private String ownerRole;

    /**
     * Position of the stage, as an Integer.
     */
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

    @Schema(description = "创建时间")
    private LocalDateTime createTime;

    /**
     * Travels as a Boolean even though the description speaks of 0 and 1.
     */
    @Schema(description = "是否里程碑(0 否，1 是)")
    private Boolean milestoneFlag;

    /**
     * Text here, unlike the Integer versionNo of IssueRespDTO.
     */
    @Schema(description = "版本号")
    private String versionNo;

    /**
     * Also a Boolean on the wire, not the 0 or 1 the description mentions.
     */
    @Schema(description = "是否基准计划（0 否 1 是）")
    private Boolean basePlanFlag;

    @Schema(description = "审批id")
    private String approveId;

    @Schema(description = "版本类型(1 草稿 2 正式版本)")
    private String versionType;

    @Schema(description = "阶段编码")
    private String stageCode;
}
