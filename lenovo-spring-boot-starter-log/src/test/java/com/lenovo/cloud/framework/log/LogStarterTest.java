/*
 * Starts a minimal auto-configured Spring Boot application with lenovo.log.instanceName and
 * lenovo.log.clientIp set, then checks what the logging starter leaves behind. It looks for system
 * properties derived from those settings and a Log4j2 configuration loaded from log4j2-spring.xml
 * with a Console appender. It also checks the values in the Log4j ThreadContext.
 */
package com.lenovo.cloud.framework.log;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.ThreadContext;
import org.apache.logging.log4j.core.LoggerContext;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

class LogStarterTest {

    @SpringBootConfiguration
    @EnableAutoConfiguration
    static class App {
    }

    @Test
    void starterSetsPropertiesLoadsConfigurationAndFillsLogContext() {
        // Set before startup and cleared in finally, because system properties outlive the test
        // and would leak into others.
        System.setProperty("app.name", "log-test");
        try (ConfigurableApplicationContext ignored = new SpringApplicationBuilder(App.class)
                .properties("lenovo.log.instanceName=order-service", "lenovo.log.clientIp=10.1.2.3")
                .run()) {
            assertEquals("order-service", System.getProperty("APP_NAME"));
            assertEquals("order-service", System.getProperty("INSTANCE_NAME"));
            assertEquals("10.1.2.3", System.getProperty("CLIENT_IP"));
            assertEquals("10.1.2.3", System.getProperty("lenovo.log.clientIp"));
            assertEquals("order-service", System.getProperty("lenovo.log.instanceName"));

            LoggerContext loggerContext = (LoggerContext) LogManager.getContext(false);
            assertThat(loggerContext.getConfiguration().getConfigurationSource().getLocation()).endsWith("log4j2-spring.xml");
            assertThat(loggerContext.getConfiguration().getAppenders()).containsKey("Console");

            // The context's instanceName matches the app.name system property, not
            // lenovo.log.instanceName, so the two values differ here.
            assertEquals("log-test", ThreadContext.get("instanceName"));
            assertThat(ThreadContext.get("clientIp")).isNotBlank();
        } finally {
            System.clearProperty("app.name");
        }
    }
}
