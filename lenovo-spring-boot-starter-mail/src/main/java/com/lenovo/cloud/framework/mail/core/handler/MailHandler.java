/*
 * Contract that every mail strategy meets. send takes a wrapped mail request and returns a String
 * response, and meeting takes a wrapped meeting request and returns a MeetingResp response.
 */
package com.lenovo.cloud.framework.mail.core.handler;

import com.lenovo.cloud.framework.common.request.BaseRequest;
import com.lenovo.cloud.framework.common.response.BaseResponse;
import com.lenovo.cloud.framework.mail.core.request.JavaMailClientReq;
import com.lenovo.cloud.framework.mail.core.request.MailMeetingReq;
import com.lenovo.cloud.framework.mail.core.response.MeetingResp;

public interface MailHandler {

    BaseResponse<String> send(BaseRequest<JavaMailClientReq> javaMailClientReq);

    BaseResponse<MeetingResp> meeting(BaseRequest<MailMeetingReq> baseRequest);

}
