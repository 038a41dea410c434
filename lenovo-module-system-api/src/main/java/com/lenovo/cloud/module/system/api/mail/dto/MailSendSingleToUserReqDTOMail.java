/*
 * Request for mailing a templated message to one user, adding a user ID and a target address to
 * the fields inherited from BaseMailTemplateReqDTO; equals, hashCode and toString include the
 * parent's fields.
 */
package com.lenovo.cloud.module.system.api.mail.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.Email;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 邮件发送给 Admin 或者 Member 用户 Request DTO
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@Schema(description = "RPC 服务 - 邮件发送给 Admin 或者 Member 用户 Request DTO")
@NoArgsConstructor
@Accessors(chain = true)
public class MailSendSingleToUserReqDTOMail extends BaseMailTemplateReqDTO {

    @Schema(description = "用户编号", example = "1024")
    private Long userId;

    @Schema(description = "手机号", requiredMode = Schema.RequiredMode.REQUIRED, example = "15600000000")
    @Email
    private String mail;

}
