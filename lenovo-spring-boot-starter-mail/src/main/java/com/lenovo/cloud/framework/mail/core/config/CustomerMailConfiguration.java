/*
 * Enables binding of MailPlatformProperties, scans the mail aop, api, biz and handler packages for
 * components, and registers a JDBC-backed MailLogStorageBiz.
 */
package com.lenovo.cloud.framework.mail.core.config;

import com.lenovo.cloud.framework.mail.core.properties.MailPlatformProperties;
import com.lenovo.cloud.framework.mail.log.storage.core.biz.MailLogStorageBiz;
import com.lenovo.cloud.framework.mail.log.storage.core.biz.impl.MailLogStorageBizImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 邮件配置：邮件核心的组件（处理器、业务类、切面、控制器）、mail.platform.* 配置与发送日志存储
 */
@Configuration
@EnableConfigurationProperties(MailPlatformProperties.class)
@ComponentScan(basePackages = {
        "com.lenovo.cloud.framework.mail.core.aop",
        "com.lenovo.cloud.framework.mail.core.api",
        "com.lenovo.cloud.framework.mail.core.biz",
        "com.lenovo.cloud.framework.mail.core.handler"
})
public class CustomerMailConfiguration {

    // An application's own MailLogStorageBiz bean takes precedence over this one. This default
    // needs a JdbcTemplate bean, and Spring calls afterPropertiesSet on the returned instance,
    // which creates the log table.
    @Bean
    @ConditionalOnMissingBean
    public MailLogStorageBiz mailLogStorageBiz(JdbcTemplate jdbcTemplate) {
        return new MailLogStorageBizImpl(jdbcTemplate);
    }
}
