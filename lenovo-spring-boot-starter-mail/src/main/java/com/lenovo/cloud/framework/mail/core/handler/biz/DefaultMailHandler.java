/*
 * Fallback handler that only validates. send and meeting run the shared checks from
 * AbstractMailHandler and then return an ok response without sending anything. It carries no
 * MailHandlerType of its own, and MockMailHandler extends it.
 */
package com.lenovo.cloud.framework.mail.core.handler.biz;

import com.lenovo.cloud.framework.common.request.BaseRequest;
import com.lenovo.cloud.framework.common.response.BaseResponse;
import com.lenovo.cloud.framework.mail.core.handler.AbstractMailHandler;
import com.lenovo.cloud.framework.mail.core.request.JavaMailClientReq;
import com.lenovo.cloud.framework.mail.core.request.MailMeetingReq;
import com.lenovo.cloud.framework.mail.core.response.MeetingResp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class DefaultMailHandler extends AbstractMailHandler {

    private static Logger log = LoggerFactory.getLogger(DefaultMailHandler.class);

    @Override
    public void testStrategyPattern() {
        // Logs at debug level, so the message shows only when debug logging is enabled for this
        // class.
        log.debug("DefaultMailHandler");
    }

    @Override
    public BaseResponse<String> send(BaseRequest<JavaMailClientReq> javaMailClientReq) {
        checkJavaMailClient(javaMailClientReq.getData());
        return BaseResponse.ok();
    }

    @Override
    public BaseResponse<MeetingResp> meeting(BaseRequest<MailMeetingReq> baseRequest) {
        checkMailMeetingReq(baseRequest.getData());
        return BaseResponse.ok();
    }
}
