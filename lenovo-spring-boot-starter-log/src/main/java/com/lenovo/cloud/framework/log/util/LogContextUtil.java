/*
 * Static helper that resolves an instance name and a local IP and stores them in Log4j2's
 * ThreadContext under "instanceName" and "clientIp"; clearLogContext removes them again. Both
 * resolvers catch their own exceptions and return "unknown" when nothing is found. System
 * properties are checked first, and for the IP an interface scan follows. Since ThreadContext
 * entries belong to the calling thread, clearLogContext must run on the same thread as
 * initLogContext to remove them.
 */
package com.lenovo.cloud.framework.log.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import org.apache.logging.log4j.ThreadContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 日志上下文工具类
 * 用于管理日志上下文信息，如服务器实例名称、客户端IP等
 */
public class LogContextUtil {

    private static final Logger logger = LoggerFactory.getLogger(LogContextUtil.class);
    
    // 日志上下文键名
    private static final String INSTANCE_NAME_KEY = "instanceName";
    private static final String CLIENT_IP_KEY = "clientIp";
    
    /**
     * 初始化日志上下文
     * 在应用启动时调用，设置实例名称和客户端IP
     */
    public static void initLogContext() {
        try {
            // 获取服务器实例名称
            String instanceName = getInstanceName();
            if (StringUtils.hasText(instanceName)) {
                ThreadContext.put(INSTANCE_NAME_KEY, instanceName);
            }
            
            // 获取客户端IP
            String clientIp = getLocalIp();
            if (StringUtils.hasText(clientIp)) {
                ThreadContext.put(CLIENT_IP_KEY, clientIp);
            }
            
            logger.info("Log context initialized - Instance: {}, IP: {}", instanceName, clientIp);
        } catch (Exception e) {
            logger.error("Failed to initialize log context", e);
        }
    }
    
    /**
     * 获取服务器实例名称
     * @return 实例名称
     */
    private static String getInstanceName() {
        try {
            // 优先使用系统属性spring.application.name
            String instanceName = System.getProperty("spring.application.name");
            if (!StringUtils.hasText(instanceName)) {
                // 尝试从系统属性获取
                instanceName = System.getProperty("app.name");
            }
            // Example: with spring.application.name unset and app.name set to only spaces, neither
            // has text, so the result is "unknown".
            return StringUtils.hasText(instanceName) ? instanceName : "unknown";
        } catch (Exception e) {
            logger.warn("Failed to get instance name", e);
            return "unknown";
        }
    }
    
    /**
     * 获取本地IP地址
     * @return IP地址
     */
    private static String getLocalIp() {
        try {
            // 优先使用系统属性
            String ip = System.getProperty("app.ip");
            if (StringUtils.hasText(ip)) {
                return ip;
            }
            
            // 遍历网络接口获取IP
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface ni = interfaces.nextElement();
                // Loopback interfaces, virtual sub-interfaces and interfaces that are down are
                // skipped.
                if (ni.isLoopback() || ni.isVirtual() || !ni.isUp()) {
                    continue;
                }
                
                Enumeration<InetAddress> addresses = ni.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress addr = addresses.nextElement();
                    if (addr.isLoopbackAddress() || !addr.isSiteLocalAddress()) {
                        continue;
                    }
                    return addr.getHostAddress();
                }
            }
        } catch (Exception e) {
            logger.warn("Failed to get local IP", e);
        }
        // Reached when no interface yields a qualifying address or when the scan throws.
        return "unknown";
    }
    
    /**
     * 清理日志上下文
     */
    public static void clearLogContext() {
        try {
            // Only these two keys are removed. Other ThreadContext entries on the thread are kept.
            ThreadContext.remove(INSTANCE_NAME_KEY);
            ThreadContext.remove(CLIENT_IP_KEY);
        } catch (Exception e) {
            logger.warn("Failed to clear log context", e);
        }
    }
}
