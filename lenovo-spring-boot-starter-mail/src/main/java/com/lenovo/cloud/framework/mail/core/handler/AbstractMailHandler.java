/*
 * Base class for the mail strategy handlers. Subclasses supply send, meeting and a debug hook, and
 * reuse the two check methods here to reject bad requests before doing any work. Both checks throw
 * IllegalArgumentException, either through Spring's Assert or directly. A handler that calls them
 * first therefore stops on an invalid request before its own logic runs.
 */
package com.lenovo.cloud.framework.mail.core.handler;

import com.lenovo.cloud.framework.common.request.BaseRequest;
import com.lenovo.cloud.framework.common.response.BaseResponse;
import com.lenovo.cloud.framework.common.spring.utils.handler.AbstractHandler;
import com.lenovo.cloud.framework.mail.core.request.JavaMailClientReq;
import com.lenovo.cloud.framework.mail.core.request.MailMeetingReq;
import com.lenovo.cloud.framework.mail.core.response.MeetingResp;

import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public abstract class AbstractMailHandler extends AbstractHandler implements MailHandler {

    /**
     * Hook that lets a subclass log which strategy was resolved.
     */
    public abstract void testStrategyPattern();

    @Override
    public abstract BaseResponse<String> send(BaseRequest<JavaMailClientReq> javaMailClientReq);

    @Override
    public abstract BaseResponse<MeetingResp> meeting(BaseRequest<MailMeetingReq> baseRequest);

    /**
     * Requires a non-null request and a non-null recipient list. An empty recipient list still
     * passes, since only null is checked.
     */
    public void checkJavaMailClient(JavaMailClientReq javaMailClientReq) {
        Assert.notNull(javaMailClientReq, "邮件发送统一请求对象不能为空");
        Assert.notNull(javaMailClientReq.getRecipientTos(), "收件人列表不能为空");

        // An image or attachment counts as empty when it has neither a non-empty base64 string nor
        // non-empty bytes. For example, base64 "" with a zero-length array fails, while a null
        // string with 3 bytes passes.
        if (!CollectionUtils.isEmpty(javaMailClientReq.getImages())) {
            // An AtomicBoolean is used because the lambda cannot assign a local variable and may
            // run on several threads.
            AtomicBoolean hasEmpty = new AtomicBoolean(false);
            javaMailClientReq.getImages().parallelStream().forEach(req -> {
                if (!StringUtils.hasLength(req.getBase64Str()) && (null == req.getData() || req.getData().length == 0)) {
                    hasEmpty.set(true);
                }
            });
            if (hasEmpty.get()) {
                throw new IllegalArgumentException("邮件图片信息存在空");
            }
        }

        if (!CollectionUtils.isEmpty(javaMailClientReq.getAttachments())) {
            AtomicBoolean hasEmpty = new AtomicBoolean(false);
            javaMailClientReq.getAttachments().parallelStream().forEach(req -> {
                if (!StringUtils.hasLength(req.getBase64Str()) && (null == req.getData() || req.getData().length == 0)) {
                    hasEmpty.set(true);
                }
            });
            if (hasEmpty.get()) {
                throw new IllegalArgumentException("邮件附件信息存在空");
            }
        }
    }

    public void checkMailMeetingReq(MailMeetingReq mailMeetingReq) {
        Assert.notNull(mailMeetingReq, "会议信息不能为空");
        Assert.notNull(mailMeetingReq.getMethod(), "请求会议方法不能为空");
    }
}
