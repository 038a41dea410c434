package com.lenovo.cloud.framework.log.config;

import com.lenovo.cloud.framework.log.util.NetworkUtils;

import lombok.Data;
import lombok.experimental.Accessors;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 日志配置属性类
 * 通过@ConfigurationProperties注解绑定Spring配置属性
 */
@Data
@Accessors(chain = true)
@ConfigurationProperties(prefix = "lenovo.log")
public class LogProperties {

    /** 控制台输出字符集 */
    private String consoleCharset = "UTF-8";
    
    /** 文件输出字符集 */
    private String fileCharset = "UTF-8";
    
    /** 客户端IP */
    private String clientIp = NetworkUtils.getLocalIp();
    
    /** 服务器实例名称 */
    private String instanceName = System.getProperty("APP_NAME", "default-instance");
    
}
