/*
 * Contract for persisting a record of one outgoing mail request.
 */
package com.lenovo.cloud.framework.mail.core.biz;

import com.lenovo.cloud.framework.mail.core.request.JavaMailClientReq;

public interface MailLogBiz {

    /**
     * 日志记录
     * @param javaMailClientReq 邮件发送对象
     */
    void saveSendMailLog(JavaMailClientReq javaMailClientReq);
}
