/*
 * Describes a mail send request whose subject and body are produced from a template, together with
 * recipients, attachments, inline images, body type, importance and optional meeting data.
 * Template fields come from BaseMailTemplateReqDTO, and equals, hashCode and toString include them
 * through callSuper. The class-level builder covers only the fields declared here, so inherited
 * fields must be set through setters after build().
 */
package com.lenovo.cloud.module.system.api.mail.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 邮件发送请求
 */
@Schema(description = "邮件发送请求对象,内容和主题根据模板生成")
@Setter
@Getter
@Builder
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class MailSendByMailTemplateDTO extends BaseMailTemplateReqDTO implements Serializable {

    @Schema(description = "邮件发送请求ID", requiredMode = Schema.RequiredMode.REQUIRED, example = "xxxx")
    @NotEmpty(message = "邮件发送请求ID")
    private String requestId;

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

    @Schema(description = "邮件类型 文本/HTML", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "Text")
    private String mailBodyType;

    @Schema(description = "重要性", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "normal")
    private String importance;

    @Schema(description = "会议信息", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "会议信息")
    private MailMeetingDTO meeting;

}
