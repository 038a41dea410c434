/*
 * Listener that fills the log context on every ContextRefreshedEvent by delegating to
 * LogContextUtil.initLogContext. Each refresh reruns the initialisation, and failures are logged
 * rather than passed to the event publisher. Log4j2's ThreadContext is thread-bound by default, so
 * the entries are set on the thread that publishes the event.
 */
package com.lenovo.cloud.framework.log.config;

import com.lenovo.cloud.framework.log.util.LogContextUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationListener;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;

/**
 * 日志自动配置类
 * 在Spring容器完全初始化后执行日志配置
 */
@Configuration
@Order(Ordered.HIGHEST_PRECEDENCE)
@EnableConfigurationProperties(LogProperties.class)
public class LogAutoConfiguration implements ApplicationListener<ContextRefreshedEvent> {

    private static final Logger logger = LoggerFactory.getLogger(LogAutoConfiguration.class);
    
    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        try {
            // 初始化日志上下文
            LogContextUtil.initLogContext();
            // This success message appears even when initLogContext hit an error, because that
            // method catches and logs its own exceptions.
            logger.info("Log auto configuration initialized successfully");
        } catch (Exception e) {
            logger.error("Failed to initialize log auto configuration", e);
        }
    }
}
