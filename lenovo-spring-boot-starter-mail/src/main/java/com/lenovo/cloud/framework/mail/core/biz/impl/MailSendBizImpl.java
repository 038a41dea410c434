/*
 * Validates each mail or meeting request and routes it to the handler chosen by the configured
 * platform type. The boolean paths build a JavaMailClientReq from the MailSendReq, let the handler
 * check it, send it, and turn any exception into false. mailSend follows the same steps but
 * returns the handler's BaseResponse with the request id copied through. meeting returns the
 * handler's meeting response, or an error response that wraps the exception message. batchSendMail
 * sends every item in parallel and reports whether all of them succeeded.
 */
package com.lenovo.cloud.framework.mail.core.biz.impl;

import com.lenovo.cloud.framework.common.request.BaseRequest;
import com.lenovo.cloud.framework.common.response.BaseResponse;
import com.lenovo.cloud.framework.mail.core.biz.MailSendBiz;
import com.lenovo.cloud.framework.mail.core.enums.MailBodyType;
import com.lenovo.cloud.framework.mail.core.enums.MailPlatformType;
import com.lenovo.cloud.framework.mail.core.handler.AbstractMailHandler;
import com.lenovo.cloud.framework.mail.core.handler.MailHandlerContext;
import com.lenovo.cloud.framework.mail.core.properties.MailPlatformProperties;
import com.lenovo.cloud.framework.mail.core.request.JavaMailClientReq;
import com.lenovo.cloud.framework.mail.core.request.MailMeetingReq;
import com.lenovo.cloud.framework.mail.core.request.MailSendReq;
import com.lenovo.cloud.framework.mail.core.response.MeetingResp;

import jakarta.annotation.Resource;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Component
public class MailSendBizImpl implements MailSendBiz {
    private static Logger log = LoggerFactory.getLogger(MailSendBizImpl.class);

    @Resource
    MailHandlerContext mailHandlerContext;

    @Resource
    MailPlatformProperties mailPlatformProperties;

    @Override
    public boolean sendSimpleMail(String recipientTo, String subject, String content) {
        BaseRequest<MailSendReq> request = new BaseRequest<>();
        // Wraps the single recipient in a list and sets the body type to Text; the request id is
        // left unset.
        request.setData(MailSendReq.builder().subject(subject).content(content).recipientTos(Arrays.asList(recipientTo)).mailBodyType(MailBodyType.Text).build());
        return sendMailByMailSendReq(request);
    }

    @Override
    public boolean sendHtmlMail(String recipientTo, String subject, String content) {
        BaseRequest<MailSendReq> request = new BaseRequest<>();
        request.setData(MailSendReq.builder().subject(subject).content(content).recipientTos(Arrays.asList(recipientTo)).mailBodyType(MailBodyType.HTML).build());
        return sendMailByMailSendReq(request);
    }

    @Override
    public boolean sendMail(BaseRequest<MailSendReq> mailSendReq) {
        return sendMailByMailSendReq(mailSendReq);
    }

    private boolean sendMailByMailSendReq(BaseRequest<MailSendReq> mailSendReq) {
        // Validation, handler lookup and sending all sit inside this try, so null input, missing
        // recipients or empty attachments end as a logged error and false instead of an exception.
        try {
            checkMailSendReq(mailSendReq);
            AbstractMailHandler abstractMailHandler = getAbstractMailHandler();
            // Each call to getJavaMailClientReq builds a new object, so the request checked here
            // and the one sent on the next line are separate instances with equal values.
            abstractMailHandler.checkJavaMailClient(getJavaMailClientReq(mailSendReq));
            return abstractMailHandler.send(BaseRequest.simple(getJavaMailClientReq(mailSendReq))).isSuccess();
        } catch (Exception e) {
            log.error("发送邮件异常", e);
        }
        return false;
    }

    private JavaMailClientReq getJavaMailClientReq(BaseRequest<MailSendReq> mailSendReq) {
        MailSendReq req = mailSendReq.getData();
        // Defaults to Text when the caller gives no body type.
        MailBodyType mailBodyType = MailBodyType.Text;
        if (!Objects.isNull(req.getMailBodyType())) {
            mailBodyType = req.getMailBodyType();
        }
        // The files become attachments, and mailPlatformType comes from the same configuration
        // lookup that getAbstractMailHandler uses.
        return JavaMailClientReq.builder()
                .subject(req.getSubject())
                .content(req.getContent())
                .recipientTos(req.getRecipientTos())
                .recipientCc(req.getRecipientCc())
                .recipientBcc(req.getRecipientBcc())
                .attachments(req.getFiles())
                .images(req.getImages())
                .mailBodyType(mailBodyType)
                .mailPlatformType(getMailPlatformType().getType())
                .importance(req.getImportance())
                .accountId(req.getAccountId())
                .nickname(req.getNickname())
                .build();
    }

    /**
     * Throws IllegalArgumentException when the wrapper, its data or the recipient list is null or
     * empty, or when any image or file has neither a non-empty base64Str nor a non-empty data
     * array. Example: an image with base64Str "" and data of length 0 sets hasEmpty and triggers
     * the image error, while an image with only base64Str set passes.
     */
    private void checkMailSendReq(BaseRequest<MailSendReq> mailSendReq) {
        Assert.notNull(mailSendReq, "邮件发送请求对象不能为空");
        Assert.notNull(mailSendReq.getData(), "邮件发送请求对象不能为空");
        Assert.notEmpty(mailSendReq.getData().getRecipientTos(), "收件人不能为空");
        if (!CollectionUtils.isEmpty(mailSendReq.getData().getImages())) {
            // The lambdas may run on several threads of the parallel stream, so an AtomicBoolean
            // records the failure; a plain local boolean also cannot be reassigned inside a
            // lambda.
            AtomicBoolean hasEmpty = new AtomicBoolean(false);
            mailSendReq.getData().getImages().parallelStream().forEach(
                    req -> {
                        if (!StringUtils.hasLength(req.getBase64Str()) && (null == req.getData() || req.getData().length == 0)) {
                            hasEmpty.set(true);
                        }
                    }
            );
            if (hasEmpty.get()) {
                throw new IllegalArgumentException("邮件图片信息存在空");
            }
        }
        if (!CollectionUtils.isEmpty(mailSendReq.getData().getFiles())) {
            AtomicBoolean hasEmpty = new AtomicBoolean(false);
            mailSendReq.getData().getFiles().parallelStream().forEach(
                    req -> {
                        if (!StringUtils.hasLength(req.getBase64Str()) && (null == req.getData() || req.getData().length == 0)) {
                            hasEmpty.set(true);
                        }
                    }
            );
            if (hasEmpty.get()) {
                throw new IllegalArgumentException("邮件附件信息存在空");
            }
        }
    }

    @Override
    public boolean batchSendMail(BaseRequest<List<MailSendReq>> mailSendReqs) {
        // These assertions sit outside the try, so a null wrapper or a null or empty list throws
        // to the caller instead of returning false.
        Assert.notNull(mailSendReqs, "邮件发送请求对象不能为空");
        Assert.notEmpty(mailSendReqs.getData(), "邮件发送请求对象不能为空");
        try {
            List<MailSendReq> mailSendReqList = mailSendReqs.getData();
            AtomicBoolean allSent = new AtomicBoolean(true);
            if (!CollectionUtils.isEmpty(mailSendReqList)) {
                // forEach does not stop early, so every item is sent even after one fails.
                // Example: with three requests where the second fails, the first and third are
                // still sent and the method returns false. Each item gets a fresh BaseRequest, so
                // the outer request id is not passed on.
                mailSendReqList.parallelStream().forEach(
                        mailSendReq -> {
                            if (!this.sendMail(BaseRequest.simple(mailSendReq))) {
                                allSent.set(false);
                            }
                        }
                );
            }
            return allSent.get();
        } catch (Exception e) {
            log.error("发送邮件异常", e);
        }
        return false;
    }

    private void checkRecipientTo(String recipientTo) {
        Assert.notNull(recipientTo, "收件人不能为空");
    }

    private AbstractMailHandler getAbstractMailHandler() {
        return (AbstractMailHandler) mailHandlerContext.getInstance(getMailPlatformType());
    }

    /**
     * Falls back to MOCK when the configured type is empty or is not a key in mailPlatformTypeMap,
     * so an unrecognized value selects MOCK rather than failing.
     */
    private MailPlatformType getMailPlatformType() {
        String configuredParam = mailPlatformProperties.getType();
        MailPlatformType mailPlatformType = MailPlatformType.MOCK;
        if (StringUtils.hasLength(configuredParam) && !Objects.isNull(MailPlatformType.mailPlatformTypeMap.get(configuredParam))) {
            mailPlatformType = MailPlatformType.mailPlatformTypeMap.get(configuredParam);
        }
        return mailPlatformType;
    }

    @Override
    public BaseResponse<String> mailSend(BaseRequest<MailSendReq> mailSendReq) {
        // Starts as an error response, so each failure path returns it with the exception message
        // set.
        BaseResponse<String> baseResponse = BaseResponse.error();
        try {
            // 验证参数
            checkMailSendReq(mailSendReq);
            BaseRequest<JavaMailClientReq> request = new BaseRequest<>();
            // Carries the caller's request id into the handler request and back onto the response,
            // so a caller can match the two.
            request.requestId(mailSendReq.getRequestId());
            AbstractMailHandler abstractMailHandler = getAbstractMailHandler();
            request.data(getJavaMailClientReq(mailSendReq));
            abstractMailHandler.checkJavaMailClient(request.getData());
            baseResponse = abstractMailHandler.send(request);
            baseResponse.setResponseId(mailSendReq.getRequestId());
        } catch (Exception e) {
            log.error("发送邮件异常", e);
            baseResponse.setMessage(e.getMessage());
            // A null argument reaches here through the assertion in checkMailSendReq, so the id is
            // read only when the request exists.
            baseResponse.setResponseId(mailSendReq == null ? null : mailSendReq.getRequestId());
        }
        return baseResponse;
    }

    @Override
    public BaseResponse<MeetingResp> meeting(BaseRequest<MailMeetingReq> baseRequest) {
        try {
            checkMailMeetingReq(baseRequest);
            return getAbstractMailHandler().meeting(baseRequest);
        } catch (Exception e) {
            log.error("发送会议异常", e);
            // Failures are returned, not thrown: the error response carries the request id (null
            // when the request itself was null) and the exception message.
            return BaseResponse.error(MeetingResp.builder()
                    .responseId(baseRequest == null ? null : baseRequest.getRequestId())
                    .errorMessage(e.getMessage())
                    .build());
        }
    }

    /**
     * Requires a non-null request, at least one attendee, and both a start and an end time; a
     * violation throws IllegalArgumentException, which meeting turns into an error response.
     */
    private void checkMailMeetingReq(BaseRequest<MailMeetingReq> baseRequest) {
        Assert.notNull(baseRequest, "邮件会议请求对象不能为空");
        Assert.notNull(baseRequest.getData(), "邮件会议请求对象不能为空");
        Assert.notEmpty(baseRequest.getData().getAttendees(), "收件人不能为空");
        Assert.notNull(baseRequest.getData().getStartTime(), "会议开始时间不能为空");
        Assert.notNull(baseRequest.getData().getEndTime(), "会议结束时间不能为空");
    }
}
