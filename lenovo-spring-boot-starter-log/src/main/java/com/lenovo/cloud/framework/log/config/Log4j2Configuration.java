/*
 * A Spring configuration bean that, once LogProperties is injected, writes the client IP and
 * instance name as system properties and then reconfigures the active Log4j2 context from
 * log4j2-spring.xml on the classpath. init and updateConfiguration run the same sequence under one
 * static lock: set properties, load the file, refresh loggers. Properties are set before the file
 * is loaded, so any system-property references in it resolve to the new values. A failed init
 * falls back to Log4j2's built-in default configuration, while a failed update is only logged.
 */
package com.lenovo.cloud.framework.log.config;

import jakarta.annotation.PostConstruct;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.DefaultConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

/**
 * Log4j2配置类
 * 负责初始化和管理Log4j2的配置，包括系统属性设置和配置文件加载
 */
@Configuration
@EnableConfigurationProperties(LogProperties.class)
public class Log4j2Configuration {

    private static final Logger logger = LoggerFactory.getLogger(Log4j2Configuration.class);
    /**
     * Because the lock is static, it serialises init and reload across every instance of this
     * class in the class loader, not only this bean.
     */
    private static final Lock configLock = new ReentrantLock();
    private static final String CONFIG_FILE = "log4j2-spring.xml";
    
    @Autowired
    private LogProperties logProperties;
    
    /**
     * 初始化Log4j2配置
     * 在Spring容器初始化时自动执行
     */
    @PostConstruct
    public void init() {
        configLock.lock();
        try {
            // The cast assumes Log4j2 core is the active logging implementation. Otherwise a
            // ClassCastException is raised and handled by the catch below like any other startup
            // failure.
            LoggerContext context = (LoggerContext) LogManager.getContext(false);
            setSystemProperties();
            loadConfiguration(context);
            context.updateLoggers();
            logger.info("Log4j2 configuration initialized successfully");
        } catch (Exception e) {
            logger.error("Failed to initialize Log4j2 configuration", e);
            // Runs only on startup failure, so logging still has a working configuration even when
            // the file or properties could not be applied.
            ensureBasicLogging();
        } finally {
            configLock.unlock();
        }
    }
    
    /**
     * 设置系统属性
     */
    private void setSystemProperties() {
        try {
            // System.setProperty throws on a null value, so a null clientIp or instanceName ends
            // up here. It is rethrown as a RuntimeException, which skips loading the file.
            System.setProperty("lenovo.log.clientIp", logProperties.getClientIp());
            System.setProperty("lenovo.log.instanceName", logProperties.getInstanceName());
            logger.debug("System properties set successfully");
        } catch (Exception e) {
            logger.error("Failed to set system properties", e);
            throw new RuntimeException("Failed to set system properties", e);
        }
    }
    
    /**
     * 加载配置文件
     */
    private void loadConfiguration(LoggerContext context) throws IOException {
        Resource resource = new ClassPathResource(CONFIG_FILE);
        // When the file is absent, the context is started with DefaultConfiguration and the method
        // returns normally, so the caller still runs updateLoggers and reports success.
        if (!resource.exists()) {
            logger.warn("Log4j2 configuration file not found: {}", CONFIG_FILE);
            context.start(new DefaultConfiguration());
            return;
        }
        // The opened stream is never read. Opening it fails early if the resource is unreadable,
        // and try-with-resources closes it.
        try (InputStream inputStream = resource.getInputStream()) {
            Configurator.reconfigure(resource.getURL().toURI());
            logger.debug("Log4j2 configuration loaded successfully from: {}", CONFIG_FILE);
        } catch (Exception e) {
            // Any failure, including the URL-to-URI conversion, is wrapped in IOException, so
            // callers handle a single checked type.
            logger.error("Failed to load Log4j2 configuration from: {}", CONFIG_FILE, e);
            throw new IOException("Failed to load Log4j2 configuration", e);
        }
    }
    
    /**
     * 确保基本日志功能可用
     */
    private void ensureBasicLogging() {
        try {
            LoggerContext context = (LoggerContext) LogManager.getContext(false);
            context.start(new DefaultConfiguration());
            context.updateLoggers();
            logger.warn("Using default Log4j2 configuration due to initialization failure");
        } catch (Exception e) {
            // If even the default cannot be applied, the error is only logged and init still
            // returns without throwing.
            logger.error("Failed to initialize basic logging configuration", e);
        }
    }
    
    /**
     * 重新加载配置
     * 可以在运行时手动调用
     */
    public void updateConfiguration() {
        // Unlike init, a failure here does not fall back to the default configuration. Whatever
        // configuration was last applied stays active.
        configLock.lock();
        try {
            LoggerContext context = (LoggerContext) LogManager.getContext(false);
            setSystemProperties();
            loadConfiguration(context);
            context.updateLoggers();
            logger.info("Log4j2 configuration updated successfully");
        } catch (Exception e) {
            logger.error("Failed to update Log4j2 configuration", e);
        } finally {
            configLock.unlock();
        }
    }
}
