/*
 * Result of a mail send call, pairing a response ID and a log-record ID with an optional event
 * UID, sequence number and error text; Lombok adds a builder and setters that return the object
 * for chaining.
 */
package com.lenovo.cloud.module.system.api.mail.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import lombok.Builder;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Builder
@Accessors(chain = true)
@Schema(description = "RPC 服务 - 发送邮件响应")
public class SendMailRespDTO {

    @Schema(description = "邮件发送请求ID", requiredMode = Schema.RequiredMode.REQUIRED, example = "xxxx")
    @NotEmpty(message = "邮件发送请求ID" )
    private String responseId;

    @Schema(description = "日志表ID", requiredMode = Schema.RequiredMode.REQUIRED, example = "xxxx")
    @NotEmpty(message = "日志表ID" )
    private String logId;

    @Schema(description = "事件唯一标识符", example = "c7e9e77d-9866-4844-9913-40925294f139")
    private String eventUid;

    @Schema(description = "序列号", example = "1")
    private Integer sequence;

    @Schema(description = "错误信息", example = "发送失败：邮箱地址格式不正确")
    private String error;

}
