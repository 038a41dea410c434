/*
 * Carries one mail send request: account ID, nickname, subject, body, the To, Cc and Bcc address
 * lists, file and image attachments, body type and importance. Lombok generates getters, setters
 * that return this for chaining, a builder, and no-argument and all-argument constructors. Only
 * subject and content (@NotBlank) and recipientTos (@NotEmpty) carry Jakarta Validation
 * constraints, and they take effect only when a validator runs on the object. The Cc, Bcc, file,
 * image, body type and importance fields accept null, and @Schema marks them as not required.
 */
package com.lenovo.cloud.framework.mail.core.request;

import com.lenovo.cloud.framework.mail.core.enums.MailBodyType;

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

/**
 * 邮件发送请求对象
 *
 */
@Schema(description = "邮件发送请求对象")
@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class MailSendReq implements Serializable {

    /**
     * 邮件配置ID
     *
     */
    private Long accountId;

    private String nickname;

    /**
     * 邮件主题
     * */
    @Schema(description = "邮件主题", requiredMode = Schema.RequiredMode.REQUIRED, example = "重要会议")
    @NotBlank(message = "邮件主题不能为空")
    private String subject;

    /**
     * 邮件内容
     * */
    @Schema(description = "邮件内容", requiredMode = Schema.RequiredMode.REQUIRED, example = "邮件内容")
    @NotBlank(message = "邮件内容不能为空")
    private String content;

    /**
     * 邮件接收人
     * */
    @Schema(description = "邮件接收人", requiredMode = Schema.RequiredMode.REQUIRED, example = "xxx@qq.com")
    @NotEmpty(message = "邮件接收人不能为空")
    private List<String> recipientTos;

    /**
     * 抄送人
     * */
    @Schema(description = "抄送人", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "xxx@qq.com")
    private List<String> recipientCc;

    /**
     * 密送人
     * */
    @Schema(description = "密送人", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "xxx@qq.com")
    private List<String> recipientBcc;

    /**
     * 文件
     * */
    @Schema(description = "文件", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "文件列表")
    private List<MailFileReq> files;

    /**
     * 图片(发送HTML可以插入图片)
     * */
    @Schema(description = "图片(发送HTML可以插入图片)", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "图片列表")
    private List<MailImageReq> images;

    /**
     * 邮件类型 文本/HTML
     * */
    @Schema(description = "邮件类型 文本/HTML", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "Text")
    private MailBodyType mailBodyType;

    /**
     * 重要性
     * */
    @Schema(description = "重要性", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "normal")
    private String importance;
}
