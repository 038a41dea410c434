package com.lenovo.cloud.framework.security.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * RSA 配置，绑定 lenovo.security.rsa.*
 */
@Data
@ConfigurationProperties(prefix = "lenovo.security.rsa")
public class LenovoRSAProperties {

    /**
     * 是否启用 RSA 加解密
     */
    private Boolean enable = false;

    /**
     * 私钥（Base64），与公钥同时配置时使用
     */
    private String privateKey;

    /**
     * 公钥（Base64），与私钥同时配置时使用
     */
    private String publicKey;
}
