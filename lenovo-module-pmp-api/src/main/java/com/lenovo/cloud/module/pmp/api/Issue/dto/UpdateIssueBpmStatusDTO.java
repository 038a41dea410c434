/*
 * Carries an issue id and its new approval status to the issue RPC endpoints; Lombok chained
 * accessors let the setters be strung together.
 */
package com.lenovo.cloud.module.pmp.api.Issue.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * RPC 服务 - issue update DTO
 *
 */
@Schema(description = "RPC 服务 - issue bpm status update DTO")
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class UpdateIssueBpmStatusDTO
{

    @Schema(description = "issue id", example = "1", required = true)
    private String  issueId;

    /**
     * Numeric status code held as an Integer, so it may be left null.
     */
    @Schema(description = "bpm status", example = "1", required = true)
    private  Integer bpmStatus;



}
