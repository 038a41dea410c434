/*
 * Stores a send log before mail handler methods run. A before-advice hands the single
 * JavaMailClientReq argument to MailLogBiz, and any exception from logging is caught and logged so
 * the handler call still goes ahead. The aspect is active when mail.log.storage.enabled is true or
 * missing.
 */
package com.lenovo.cloud.framework.mail.core.aop;

import com.lenovo.cloud.framework.mail.core.biz.MailLogBiz;
import com.lenovo.cloud.framework.mail.core.request.JavaMailClientReq;

import jakarta.annotation.Resource;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

@Configuration
@Aspect
@ConditionalOnProperty(prefix = "mail.log.storage",name = "enabled",havingValue = "true" ,matchIfMissing = true)
public class MailLogStorageAspect {
    private static Logger log = LoggerFactory.getLogger(MailLogStorageAspect.class);
    @Resource
    MailLogBiz mailLogBiz;

    /**
     * Matches methods in the handler package or its subpackages whose sole argument is a
     * JavaMailClientReq, and binds that argument to the advice parameter by name.
     */
    private final String ADD_POINT_CUT = " (execution(* com.lenovo.cloud.framework.mail.core.handler..*.*(..))" +
            "&& args(javaMailClientReq))";

    @Before("saveSendMailLog(javaMailClientReq)")
    public void sendMailLogCall(JavaMailClientReq javaMailClientReq) {
        log.debug("send sms log ! javaMailClientReq:{}", javaMailClientReq);
        try {
            // 保存日志
            mailLogBiz.saveSendMailLog(javaMailClientReq);
        } catch (Exception e) {
            log.error("保存日志记录异常", e);
        }
    }

    @Pointcut(ADD_POINT_CUT)
    public void saveSendMailLog(JavaMailClientReq javaMailClientReq) {}
}
