/*
 * Mail account passed between RPC services, holding its table id and mail address, and built
 * through the generated builder.
 */
package com.lenovo.cloud.module.system.api.mail.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 邮箱账号 DTO
 * 用于 RPC服务 接口之间的数据传输
 *
 */
@Schema(description = "RPC 服务 - 邮箱账号DTO")
@Data
@Builder
@Accessors(chain = true)
public class MailAccountRespDTO {
    /**
     * Marked required only in the schema; no validation constraint enforces it.
     */
    @Schema(description = "邮箱账号表ID", requiredMode = Schema.RequiredMode.REQUIRED, example = "125")
    private Long id;

    @Schema(description = "邮箱", requiredMode = Schema.RequiredMode.REQUIRED, example = "xx@.com")
    private String mail;

}
