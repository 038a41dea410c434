/*
 * Request body for the portfolio approval-status call, with a string portfolio id and an integer
 * status; Lombok setters return this, so values can be set in one chained expression.
 */
package com.lenovo.cloud.module.pmp.api.portfolio.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "RPC 服务 - portfolio bpm status update DTO")
@Data
@Accessors(chain = true)
public class UpdatePortfolioBpmStatusDTO {

    @Schema(description = "portfolio id", example = "1", required = true)
    private String portfolioId;

    @Schema(description = "bpm status", example = "1", required = true)
    private Integer bpmStatus;

}
