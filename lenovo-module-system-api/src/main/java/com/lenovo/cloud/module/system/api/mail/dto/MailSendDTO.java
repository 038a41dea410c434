/*
 * Carries one outgoing mail request as a serializable, validated bean. Bean Validation requires a
 * non-empty request ID, a non-blank subject and content, and at least one To recipient. Copy
 * recipients, attachments, inline images, body type, importance and meeting data are optional.
 * Lombok supplies a builder, both constructors and setters that return the object for chaining.
 */
package com.lenovo.cloud.module.system.api.mail.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@Schema(description = "邮件发送请求对象")
public class MailSendDTO implements Serializable {

    @Schema(description = "邮件发送请求ID", requiredMode = Schema.RequiredMode.REQUIRED, example = "xxxx")
    @NotEmpty(message = "邮件发送请求ID" )
    private String requestId;

    @Schema(description = "发送邮箱", requiredMode = Schema.RequiredMode.REQUIRED, example = "发送邮箱")
    private Long mailAccountId;

    @Schema(description = "邮件主题", requiredMode = Schema.RequiredMode.REQUIRED, example = "重要会议")
    @NotBlank(message = "邮件主题不能为空")
    private String subject;

    @Schema(description = "邮件内容", requiredMode = Schema.RequiredMode.REQUIRED, example = "邮件内容")
    @NotBlank(message = "邮件内容不能为空")
    private String content;

    @Schema(description = "邮件接收人", requiredMode = Schema.RequiredMode.REQUIRED, example = "xxx@qq.com")
    @NotEmpty(message = "邮件接收人不能为空")
    private List<String> recipientTos;

    @Schema(description = "抄送人", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "xxx@qq.com")
    private List<String> recipientCc;

    @Schema(description = "密送人", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "xxx@qq.com")
    private List<String> recipientBcc;

    @Schema(description = "文件", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "文件列表")
    private List<MailFileDTO> files;

    @Schema(description = "图片(发送HTML可以插入图片)", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "图片列表")
    private List<MailImageDTO> images;

    /**
     * A plain string rather than an enum, so validation accepts any value; the schema example uses
     * "Text".
     */
    @Schema(description = "邮件类型 文本/HTML", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "Text")
    private String mailBodyType;

    @Schema(description = "重要性", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "normal")
    private String importance;

    @Schema(description = "会议信息", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "会议信息")
    private MailMeetingDTO meeting;
}
