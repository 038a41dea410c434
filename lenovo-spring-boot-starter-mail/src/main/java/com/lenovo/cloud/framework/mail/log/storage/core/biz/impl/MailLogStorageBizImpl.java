/*
 * Persists mail send logs through a JdbcTemplate into mail_send_log. Spring calls
 * afterPropertiesSet after construction, which creates the table if absent so that later inserts
 * have a target. recordSendMailLog unwraps the request, flattens recipient lists and file names to
 * comma-joined text, and inserts one row per call.
 */
package com.lenovo.cloud.framework.mail.log.storage.core.biz.impl;

import com.lenovo.cloud.framework.common.request.BaseRequest;
import com.lenovo.cloud.framework.mail.log.storage.core.biz.MailLogStorageBiz;
import com.lenovo.cloud.framework.mail.log.storage.core.request.MailFileDataReq;
import com.lenovo.cloud.framework.mail.log.storage.core.request.MailLogStorageReq;

import java.sql.Timestamp;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 发送日志存到应用数据库的 mail_send_log 表，一封邮件一行；表不存在时在启动时创建
 */
@Slf4j
public class MailLogStorageBizImpl implements MailLogStorageBiz, InitializingBean {

    /**
     * IF NOT EXISTS makes startup repeatable, but an existing table is left as is, so column
     * changes here do not reach a database that already has it.
     */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS mail_send_log ("
            + "id BIGINT AUTO_INCREMENT PRIMARY KEY, subject VARCHAR(512), content TEXT, mail_body_type VARCHAR(16), "
            + "mail_platform_type VARCHAR(32), recipient_tos VARCHAR(2048), recipient_cc VARCHAR(2048), recipient_bcc VARCHAR(2048), "
            + "importance VARCHAR(32), attachment_names VARCHAR(2048), image_names VARCHAR(2048), send_time TIMESTAMP NULL)";

    /**
     * Placeholder order must match the argument order in recordSendMailLog.
     */
    private static final String INSERT_SQL = "INSERT INTO mail_send_log (subject, content, mail_body_type, mail_platform_type, "
            + "recipient_tos, recipient_cc, recipient_bcc, importance, attachment_names, image_names, send_time) "
            + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private final JdbcTemplate jdbcTemplate;

    public MailLogStorageBizImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public void afterPropertiesSet() {
        jdbcTemplate.execute(CREATE_TABLE_SQL);
    }

    @Override
    public void recordSendMailLog(BaseRequest<MailLogStorageReq> mailLogStorageReq) {
        // Both the wrapper and its data are checked; Assert.notNull throws
        // IllegalArgumentException with this message.
        Assert.notNull(mailLogStorageReq, "邮件发送日志不能为空");
        MailLogStorageReq req = mailLogStorageReq.getData();
        Assert.notNull(req, "邮件发送日志不能为空");
        // The body type is stored by its enum name and the send time as a Timestamp, both null
        // when missing.
        jdbcTemplate.update(INSERT_SQL, req.getSubject(), req.getContent(),
                req.getMailBodyType() == null ? null : req.getMailBodyType().name(), req.getMailPlatformType(),
                join(req.getRecipientTos()), join(req.getRecipientCc()), join(req.getRecipientBcc()), req.getImportance(),
                fileNames(req.getAttachments()), fileNames(req.getImages()),
                req.getSendTime() == null ? null : Timestamp.valueOf(req.getSendTime()));
        log.debug("[recordSendMailLog][保存邮件发送日志: {}]", req.getSubject());
    }

    /**
     * Null or empty lists become NULL rather than an empty string; for example ["a", "b"] becomes
     * "a,b".
     */
    private static String join(List<String> values) {
        return CollectionUtils.isEmpty(values) ? null : String.join(",", values);
    }

    /**
     * Null file names are dropped; if every name is null, the filtered list is empty and join
     * returns null.
     */
    private static String fileNames(List<MailFileDataReq> files) {
        return CollectionUtils.isEmpty(files) ? null
                : join(files.stream().map(MailFileDataReq::getFileName).filter(Objects::nonNull).collect(Collectors.toList()));
    }
}
