/*
 * Mock strategy bound to MailPlatformType.MOCK, whose type string MailPlatformProperties uses as
 * its default. Each call runs the inherited checks, logs at info that the mock treats the mail as
 * sent, and returns ok. Invalid requests therefore still fail, while valid ones are not delivered.
 * Its own static logger hides the parent's, so its messages carry this class's name.
 */
package com.lenovo.cloud.framework.mail.core.handler.biz;

import com.lenovo.cloud.framework.common.request.BaseRequest;
import com.lenovo.cloud.framework.common.response.BaseResponse;
import com.lenovo.cloud.framework.mail.core.enums.MailPlatformType;
import com.lenovo.cloud.framework.mail.core.handler.annotation.MailHandlerType;
import com.lenovo.cloud.framework.mail.core.request.JavaMailClientReq;
import com.lenovo.cloud.framework.mail.core.request.MailMeetingReq;
import com.lenovo.cloud.framework.mail.core.response.MeetingResp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@MailHandlerType(MailPlatformType.MOCK)
public class MockMailHandler extends DefaultMailHandler {

    private static Logger log = LoggerFactory.getLogger(MockMailHandler.class);

    @Override
    public void testStrategyPattern() {
        log.debug("MockMailHandler");
    }

    @Override
    public BaseResponse<String> send(BaseRequest<JavaMailClientReq> javaMailClientReq) {
        checkJavaMailClient(javaMailClientReq.getData());
        log.info("使用Mock实现，默认发送成功");
        return BaseResponse.ok();
    }

    @Override
    public BaseResponse<MeetingResp> meeting(BaseRequest<MailMeetingReq> baseRequest) {
        checkMailMeetingReq(baseRequest.getData());
        log.info("使用Mock实现，默认发送成功");
        return BaseResponse.ok();
    }
}
