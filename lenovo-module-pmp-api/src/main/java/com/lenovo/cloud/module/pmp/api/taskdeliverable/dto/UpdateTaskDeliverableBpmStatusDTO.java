/*
 * Carries a task deliverable ID and the approval-process status code to set for it in an RPC call.
 * The schema marks both fields required, though the class checks neither.
 */
package com.lenovo.cloud.module.pmp.api.taskdeliverable.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "RPC 服务 - task deliverable bpm status update DTO")
@Data
@Accessors(chain = true)
public class UpdateTaskDeliverableBpmStatusDTO {

    @Schema(description = "task deliverable id", example = "1", required = true)
    private String taskDeliverableId;

    @Schema(description = "bpm status", example = "1", required = true)
    private Integer bpmStatus;

}
