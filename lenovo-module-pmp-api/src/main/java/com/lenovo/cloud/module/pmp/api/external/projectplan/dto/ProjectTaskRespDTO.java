/*
 * Carries a project task reduced to its ID, owning project and stage, and planned start and finish
 * times; Lombok supplies accessors and chained setters that return this.
 */
package com.lenovo.cloud.module.pmp.api.external.projectplan.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 项目任务，ProjectPreposeRelationRespDTO 的前置任务
 */
@Data
@Accessors(chain = true)
@Schema(description = "管理后台 - 项目任务 Response DTO")
public class ProjectTaskRespDTO {

    @Schema(description = "任务ID")
    private String id;

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "阶段ID")
    private String stageId;

    @Schema(description = "计划开始时间")
    private LocalDateTime planStartTime;

    @Schema(description = "计划完成时间")
    private LocalDateTime planEndTime;
}
