/*
 * Request naming a mail template by code, with the parameter values for that template; setters
 * return this so calls can be chained.
 */
package com.lenovo.cloud.module.system.api.mail.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.util.Map;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 邮件发送模板基础信息 Request VO
 *
 */
@Schema(description = "RPC 服务 - 邮件发送模板基础信息DTO")
@Data
@Accessors(chain = true)
public class BaseMailTemplateReqDTO {

    /**
     * Validation rejects only a null code, so an empty string still passes.
     */
    @Schema(description = "邮件模板编号", requiredMode = Schema.RequiredMode.REQUIRED, example = "USER_SEND")
    @NotNull(message = "邮件模板编号不能为空")
    private String templateCode;

    @Schema(description = "邮件模板参数")
    private Map<String,Object> templateParams;

}
