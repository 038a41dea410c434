/*
 * Runs before the Spring context is refreshed and copies log-related settings from the Spring
 * environment into JVM system properties. Each property is written only when it is not already
 * set, so values given at launch (for example with -D) take precedence over the environment.
 */
package com.lenovo.cloud.framework.log.config;

import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.env.ConfigurableEnvironment;

/**
 * Log4j2配置类
 * 负责初始化Log4j2的系统属性
 */
public class Log4j2Config implements ApplicationContextInitializer<ConfigurableApplicationContext> {
    
    @Override
    public void initialize(ConfigurableApplicationContext applicationContext) {
        // 获取配置属性
        ConfigurableEnvironment environment = applicationContext.getEnvironment();

        // APP_NAME and INSTANCE_NAME both read lenovo.log.instanceName and differ only in their
        // fallbacks: with the property unset, APP_NAME becomes "default-app" and INSTANCE_NAME
        // becomes "default-instance".
        setSystemPropertyIfNotExists("APP_NAME", environment.getProperty(
                "lenovo.log.instanceName", "default-app"));

        // 设置客户端IP（优先从配置文件获取，否则使用默认值）
        setSystemPropertyIfNotExists("CLIENT_IP", environment.getProperty (
                "lenovo.log.clientIp", "unknown"));

        // 设置服务器实例名称（优先从配置文件获取，否则使用默认值）
        setSystemPropertyIfNotExists("INSTANCE_NAME", environment.getProperty(
                "lenovo.log.instanceName", "default-instance"));
                
        // 设置Log4j2配置文件位置
        setSystemPropertyIfNotExists("LOG4J_CONFIGURATION_FILE", "classpath:log4j2-spring.xml");
    }
    
    /**
     * 如果系统属性不存在，则设置系统属性
     * @param key 属性键
     * @param value 属性值
     */
    private void setSystemPropertyIfNotExists(String key, String value) {
        // The first writer wins, so a second call to initialize leaves every value unchanged.
        if (System.getProperty(key) == null) {
            System.setProperty(key, value);
        }
    }
}
