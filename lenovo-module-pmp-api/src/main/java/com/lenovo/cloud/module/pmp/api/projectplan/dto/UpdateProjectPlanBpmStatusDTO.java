/*
 * Request body for the project plan approval-status call, holding a string plan id and an integer
 * status; Lombok setters return this, so values chain.
 */
package com.lenovo.cloud.module.pmp.api.projectplan.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "RPC 服务 - project plan bpm status update DTO")
@Data
@Accessors(chain = true)
public class UpdateProjectPlanBpmStatusDTO {

    @Schema(description = "project plan id", example = "1", required = true)
    private String projectPlanId;

    @Schema(description = "bpm status", example = "1", required = true)
    private Integer bpmStatus;

}
