package com.lenovo.cloud.framework.mail.core.properties;

import lombok.Data;
import lombok.experimental.Accessors;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * Microsoft Azure 应用配置属性类
 */
@Configuration
@ConfigurationProperties(prefix = "microsoft.azure")
@Data
@Accessors(chain = true)
public class MicrosoftAzureProperties {

    /**
     * Azure AD 应用客户端 ID
     */
    private String clientId;

    /**
     * Azure AD 应用客户端密钥
     */
    private String clientSecret;

    /**
     * Azure AD 租户 ID
     */
    private String tenantId;

    /**
     * 重定向 URI
     */
    private String redirectUri;
}
