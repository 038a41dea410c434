/*
 * Contract for sending mail in four ways: plain text or HTML to one recipient, one full
 * MailSendReq, or a list of them, each reporting success as a boolean.
 */
package com.lenovo.cloud.framework.mail.core.api;

import com.lenovo.cloud.framework.common.request.BaseRequest;
import com.lenovo.cloud.framework.mail.core.request.MailSendReq;

import java.util.List;

public interface MailSendApi {

    boolean sendSimpleMail(String recipientTo, String subject, String content);

    boolean sendHtmlMail(String recipientTo, String subject, String content);

    boolean sendMail(BaseRequest<MailSendReq> mailSendReq);

    boolean batchSendMail(BaseRequest<List<MailSendReq>> mailSendReqs);
}
