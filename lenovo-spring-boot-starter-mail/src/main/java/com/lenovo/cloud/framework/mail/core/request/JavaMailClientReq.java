/*
 * Carries everything needed to send one mail: sender account, nickname, platform type, subject,
 * recipients with copy and blind-copy lists, attachments, inline images, body format, content and
 * importance, assembled through the Lombok builder. The Jakarta Validation constraints require a
 * non-blank platform type, subject and content and a non-empty recipient list, but they only take
 * effect when a validator checks the object.
 */
package com.lenovo.cloud.framework.mail.core.request;

import com.lenovo.cloud.framework.mail.core.enums.MailBodyType;

import jakarta.validation.constraints.NotBlank;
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
 * JavaMail 客户端 参数请求
 **/
@Setter
@Getter
@EqualsAndHashCode
@ToString
@Builder
@Accessors(chain = true)
public class JavaMailClientReq implements Serializable {

    private Long accountId;

    private String nickname;

    /**
     * 邮件平台类型
     */
    @NotBlank(message = "邮件平台类型不能为空")
    private String mailPlatformType;

    /**
     * 邮件主题
     */
    @NotBlank(message = "邮件主题不能为空")
    private final String subject;

    /**
     * 收件人地址列表
     */
    @NotEmpty(message = "收件人列表不能为空")
    private final List<String> recipientTos;
    /**
     * 抄送地址列表(carbon copy)
     */
    private final List<String> recipientCc;

    /**
     * 密送地址列表(blind carbon copy)
     */
    private final List<String> recipientBcc;

    /**
     * 邮件附件
     */
    private final List<MailFileReq> attachments;

    /**
     * 邮件图片
     */
    private final List<MailImageReq> images;

    /**
     * No constraint applies here, so the body format stays null when the builder leaves it unset.
     */
    private final MailBodyType mailBodyType;
    /**
     * 邮件内容
     */
    @NotBlank(message = "邮件内容不能为空")
    private final String content;
    
    /**
     * 邮件重要程度
     */
    private String importance;
}
