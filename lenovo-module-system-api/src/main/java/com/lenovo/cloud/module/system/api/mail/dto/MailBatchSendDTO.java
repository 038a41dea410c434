/*
 * Batch request wrapping a list of MailSendDTO entries to send together, with a builder and
 * chained setters.
 */
package com.lenovo.cloud.module.system.api.mail.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 批量发送邮件 DTO
 *
 */
@Schema(description = "RPC 服务 - 批量邮件发送DTO")
@Data
@Accessors(chain = true)
@Builder
public class MailBatchSendDTO {

    /**
     * Validation rejects a null list or one with zero entries.
     */
    @Schema(description = "邮件发送信息", requiredMode = Schema.RequiredMode.REQUIRED, example = "")
    @NotEmpty(message = "邮件发送信息不能为空")
    private List<MailSendDTO> mailSendDTOs;

}
