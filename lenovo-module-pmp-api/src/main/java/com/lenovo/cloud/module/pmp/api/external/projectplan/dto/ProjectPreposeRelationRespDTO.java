/*
 * Carries one predecessor relation of a project schedule back to callers: the relation's
 * identifiers, its dependency type and day count, planned start and end times, and slots for the
 * predecessor as a stage object and as a task object. Lombok generates private fields, equals,
 * hashCode, toString, getters, and setters that return this for chaining.
 */
package com.lenovo.cloud.module.pmp.api.external.projectplan.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

@Data
@Accessors(chain = true)
@FieldDefaults(level = AccessLevel.PRIVATE)
@Schema(description = "管理后台 - 项目前置关系 Response DTO")
public class ProjectPreposeRelationRespDTO {

    @Schema(description = "前置关系ID")
    String id;

    @Schema(description = "项目ID")
    String projectId;

    @Schema(description = "阶段ID")
    String stageId;

    @Schema(description = "任务ID")
    String taskId;

    /**
     * Per its schema description, holds stage or task to mark which kind of item the relation
     * belongs to.
     */
    @Schema(description = "数据类型（stage,task）")
    String dateType;

    @Schema(description = "前置ID")
    String preposeId;

    @Schema(description = "前置类型(SS->开始-开始,SF->开始-完成,FS->完成-开始,FF->完成-完成,NA->无 )")
    String preposeType;

    @Schema(description = "前置类型名称")
    String preposeName;

    @Schema(description = "前置天数")
    Integer preposeDays;

    @Schema(description = "计划开始时间")
    LocalDateTime planStartTime;

    @Schema(description = "计划完成时间")
    LocalDateTime planEndTime;

    /**
     * 项目计划
     */
    @Schema(description = "项目计划")
    ProjectStageRespDTO preposeStage;

    /**
     * 项目任务
     */
    @Schema(description = "项目任务")
    ProjectTaskRespDTO preposeTask;

}
