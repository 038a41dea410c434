/*
 * Serializable record of one sent mail as handed to log storage, carrying account and platform
 * details, the subject, recipients split into to, cc and bcc lists, the body with its type,
 * importance, the send time, and any attached or inline files.
 */
package com.lenovo.cloud.framework.mail.log.storage.core.request;

import com.lenovo.cloud.framework.mail.core.enums.MailBodyType;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 邮件发送日志
 */
@Data
public class MailLogStorageReq implements Serializable {

    private Long accountId;

    private String nickname;

    private String mailPlatformType;

    private String subject;

    private List<String> recipientTos;

    private List<String> recipientCc;

    private List<String> recipientBcc;

    private MailBodyType mailBodyType;

    private String content;

    private String importance;

    private LocalDateTime sendTime;

    private List<MailFileDataReq> attachments;

    private List<MailFileDataReq> images;
}
