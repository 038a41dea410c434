/*
 * Turns a JavaMailClientReq into a MailLogStorageReq and passes it to MailLogStorageBiz. It first
 * asserts that the request exists and has at least one recipient. It then copies the matching
 * properties, stamps the current time as the send time, and converts the attachment and image
 * lists element by element into MailFileDataReq before recording.
 */
package com.lenovo.cloud.framework.mail.core.biz.impl;

import cn.hutool.core.bean.BeanUtil;

import com.lenovo.cloud.framework.common.request.BaseRequest;
import com.lenovo.cloud.framework.common.util.date.DateUtils;
import com.lenovo.cloud.framework.mail.core.biz.MailLogBiz;
import com.lenovo.cloud.framework.mail.core.request.JavaMailClientReq;
import com.lenovo.cloud.framework.mail.log.storage.core.biz.MailLogStorageBiz;
import com.lenovo.cloud.framework.mail.log.storage.core.request.MailFileDataReq;
import com.lenovo.cloud.framework.mail.log.storage.core.request.MailLogStorageReq;

import jakarta.annotation.Resource;

import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

@Component
public class MailLogBizImpl implements MailLogBiz {

    @Resource
    MailLogStorageBiz mailLogStorageBiz;

    /**
     * 日志记录
     * @param javaMailClientReq 邮件发送对象
     */
    @Override
    public void saveSendMailLog(JavaMailClientReq javaMailClientReq) {
        checkJavaMailClient(javaMailClientReq);
        MailLogStorageReq mailLogStorageReq = BeanUtil.copyProperties(javaMailClientReq, MailLogStorageReq.class);
        mailLogStorageReq.setSendTime(DateUtils.now());
        // Lists are converted only when non-empty; a null or empty list leaves the field as the
        // bean copy set it.
        if (!CollectionUtils.isEmpty(javaMailClientReq.getAttachments())) {
            mailLogStorageReq.setAttachments(BeanUtil.copyToList(javaMailClientReq.getAttachments(), MailFileDataReq.class));
        }
        if (!CollectionUtils.isEmpty(javaMailClientReq.getImages())) {
            mailLogStorageReq.setImages(BeanUtil.copyToList(javaMailClientReq.getImages(), MailFileDataReq.class));
        }
        mailLogStorageBiz.recordSendMailLog(BaseRequest.simple(mailLogStorageReq));
    }

    /**
     * Throws IllegalArgumentException for a null request or a null or empty recipient list; when
     * called from MailLogStorageAspect, that exception is caught and logged.
     */
    public void checkJavaMailClient(JavaMailClientReq javaMailClientReq) {
        Assert.notNull(javaMailClientReq, "邮件发送统一请求对象不能为空");
        Assert.notEmpty(javaMailClientReq.getRecipientTos(), "收件人列表不能为空");
    }
}
