/*
 * Holds the query parameters for the category-tree call, where validation requires only dataType.
 */
package com.lenovo.cloud.module.pmp.api.external.testcase.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 用例类别列表 Request DTO
 */
@Schema(description = "管理后台 - 用例类别列表 Request DTO")
@ToString(callSuper = true)
@Data
@Accessors(chain = true)
public class CaseCategoryTreeReqDTO {

    @Schema(description = "类别ID")
    private String categoryId;

    @Schema(description = "项目ID（数据类型=2或3时必传）")
    private String projectId;

    @Schema(description = "测试计划ID（数据类型=3时必传）")
    private String planId;

    /**
     * NotNull rejects only a missing value, so an empty string still passes.
     */
    @Schema(description = "数据类型（general=通用用例库，project=项目用例库，plan=测试计划）")
    @NotNull(message = "数据类型不能为空")
    private String dataType;

    /**
     * Hidden only from the API schema, so it can still be sent as a query parameter when set.
     */
    @Schema(description = "登录用户", hidden = true)
    private String loginUser;

}
