/*
 * Extends the boolean-returning MailSendApi with two calls that return BaseResponse objects:
 * mailSend, which returns the handler's response for one mail, and meeting, which sends a meeting
 * request.
 */
package com.lenovo.cloud.framework.mail.core.biz;

import com.lenovo.cloud.framework.common.request.BaseRequest;
import com.lenovo.cloud.framework.common.response.BaseResponse;
import com.lenovo.cloud.framework.mail.core.api.MailSendApi;
import com.lenovo.cloud.framework.mail.core.request.MailMeetingReq;
import com.lenovo.cloud.framework.mail.core.request.MailSendReq;
import com.lenovo.cloud.framework.mail.core.response.MeetingResp;

public interface MailSendBiz extends MailSendApi {

    /**
     * 邮件发送
     *
     * @param mailSendReq 邮件发送请求
     */
    BaseResponse<String> mailSend(BaseRequest<MailSendReq> mailSendReq);


    BaseResponse<MeetingResp> meeting(BaseRequest<MailMeetingReq> baseRequest);
}
