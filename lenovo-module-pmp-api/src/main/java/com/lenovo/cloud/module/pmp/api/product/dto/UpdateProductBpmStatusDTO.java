/*
 * Request body for the product approval-status call, with a string product id and an integer
 * status; Lombok setters return this, so values chain.
 */
package com.lenovo.cloud.module.pmp.api.product.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "RPC 服务 - product bpm status update DTO")
@Data
@Accessors(chain = true)
public class UpdateProductBpmStatusDTO {

    @Schema(description = "product id", example = "1", required = true)
    private String productId;

    @Schema(description = "bpm status", example = "1", required = true)
    private Integer bpmStatus;

}
