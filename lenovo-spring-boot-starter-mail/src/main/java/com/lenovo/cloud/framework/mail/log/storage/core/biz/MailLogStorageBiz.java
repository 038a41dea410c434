/*
 * Defines the single operation for persisting a mail send log, which is passed wrapped in a
 * BaseRequest.
 */
package com.lenovo.cloud.framework.mail.log.storage.core.biz;

import com.lenovo.cloud.framework.common.request.BaseRequest;
import com.lenovo.cloud.framework.mail.log.storage.core.request.MailLogStorageReq;

public interface MailLogStorageBiz {

    /**
     * 保存邮件发送日志
     * @param mailLogStorageReq 发送日志
     */
    void recordSendMailLog(BaseRequest<MailLogStorageReq> mailLogStorageReq);
}
