/*
 * Builds Jasypt password-based string encryptors and applies them to single strings, to Properties
 * objects and to Spring property sources. createEncryptor sets the password and algorithm and
 * creates the IV generator from a class name, and getEncryptorFromEnvironment reads those three
 * settings from a Spring environment before delegating to it. encrypt and decrypt pass blank input
 * back unchanged. The Properties helpers build new copies from the input, and the PropertySource
 * factories wrap those copies under a given name.
 */
package com.lenovo.cloud.framework.jasypt.util;

import java.util.Objects;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.jasypt.iv.IvGenerator;
import org.jasypt.properties.EncryptableProperties;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.PropertiesPropertySource;
import org.springframework.core.env.PropertySource;
import org.springframework.util.StringUtils;

@Slf4j
public class JasyptUtils {
    
    // 默认算法
    private static final String DEFAULT_ALGORITHM = "PBEWITHHMACSHA512ANDAES_256";
    
    // 默认IV生成器
    private static final String DEFAULT_IV_GENERATOR_CLASS = "org.jasypt.iv.RandomIvGenerator";

    // 创建加密器
    public static StandardPBEStringEncryptor createEncryptor(String password) {
        // Delegates with the two defaults, so createEncryptor(p) equals createEncryptor(p,
        // DEFAULT_ALGORITHM, DEFAULT_IV_GENERATOR_CLASS).
        return createEncryptor(password, DEFAULT_ALGORITHM, DEFAULT_IV_GENERATOR_CLASS);
    }
    
    // 创建加密器
    public static StandardPBEStringEncryptor createEncryptor(String password, String algorithm, String ivGeneratorClass) {
        // A null, empty or whitespace-only password is rejected before any encryptor is built.
        if (!StringUtils.hasText(password)) {
            throw new IllegalArgumentException("加密密码不能为空");
        }
        
        StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
        // 设置密码和算法
        encryptor.setPassword(password);
        encryptor.setAlgorithm(algorithm);

        try {
            // 按类名反射创建 IV 生成器
            Class<?> ivGenClass = Class.forName(ivGeneratorClass);
            // The named class must implement IvGenerator and have an accessible no-argument
            // constructor, otherwise a cast or reflection exception reaches the catch below.
            IvGenerator ivGenerator = (IvGenerator)ivGenClass.getDeclaredConstructor().newInstance();
            encryptor.setIvGenerator(ivGenerator);
        } catch (Exception e) {
            log.error("设置IV生成器失败: {}", ivGeneratorClass, e);
            // Every failure here, such as an unknown class, a wrong type or a throwing
            // constructor, surfaces as one unchecked IllegalStateException, with the original
            // logged and kept as the cause.
            throw new IllegalStateException("无法设置IV生成器: " + ivGeneratorClass, e);
        }
        
        return encryptor;
    }
    

    public static String encrypt(String content, StandardPBEStringEncryptor encryptor) {
        // Null, empty and whitespace-only content is returned as is, so "  " stays "  " and null
        // never reaches the encryptor.
        if (!StringUtils.hasText(content)) {
            return content;
        }
        return encryptor.encrypt(content);
    }
    

    public static String decrypt(String content, StandardPBEStringEncryptor encryptor) {
        // Non-blank content must be ciphertext made with the same password and algorithm,
        // otherwise the encryptor throws.
        if (!StringUtils.hasText(content)) {
            return content;
        }
        return encryptor.decrypt(content);
    }
    

    public static Properties encryptProperties(Properties properties, StandardPBEStringEncryptor encryptor) {
        // A null or empty input returns the same instance rather than a copy. Any other input
        // yields a new object and leaves the original unchanged.
        if (properties == null || properties.isEmpty()) {
            return properties;
        }
        
        Properties encryptedProperties = new Properties();
        properties.forEach((key, value) -> {
            if (value instanceof String) {
                // The ciphertext is stored bare, without an ENC(...) wrapper. A key that is not a
                // String throws ClassCastException.
                encryptedProperties.setProperty((String)key, encrypt((String)value, encryptor));
            } else {
                // Non-String values are kept as their text, so an Integer 8080 becomes "8080".
                encryptedProperties.setProperty((String)key, String.valueOf(value));
            }
        });
        
        return encryptedProperties;
    }

    // 解密 Properties
    public static Properties decryptProperties(Properties properties, StandardPBEStringEncryptor encryptor) {
        if (properties == null || properties.isEmpty()) {
            return properties;
        }

        // The wrapper reads from the original properties and uses the given encryptor to decrypt
        // on lookup.
        EncryptableProperties encryptableProperties = new EncryptableProperties(properties, encryptor);

        // 遍历 Properties 并解密值，getProperty 会对 ENC(...) 包裹的值自动解密
        Properties decryptedProperties = new Properties();
        properties.forEach((key, value) -> {
            if (value instanceof String) {
                // Only values wrapped as ENC(...) come back decrypted. A plain value such as
                // "localhost" is copied unchanged.
                decryptedProperties.setProperty((String) key, encryptableProperties.getProperty((String) key));
            } else {
                decryptedProperties.setProperty((String) key, String.valueOf(value));
            }
        });

        return decryptedProperties;
    }
    

    public static PropertySource<?> createEncryptedPropertySource(String name, Properties properties, 
            StandardPBEStringEncryptor encryptor) {
        // The source holds the encrypted copy, so the caller's Properties object is not modified.
        Properties encryptedProperties = encryptProperties(properties, encryptor);
        return new PropertiesPropertySource(name, encryptedProperties);
    }
    

    public static PropertySource<?> createDecryptedPropertySource(String name, Properties properties, 
            StandardPBEStringEncryptor encryptor) {
        Properties decryptedProperties = decryptProperties(properties, encryptor);
        return new PropertiesPropertySource(name, decryptedProperties);
    }
    

    /**
     * Returns null, not an exception, when the environment is null or no non-blank password is
     * configured, so callers must check for null.
     */
    public static StandardPBEStringEncryptor getEncryptorFromEnvironment(ConfigurableEnvironment environment) {
        if(Objects.isNull(environment)) {
            return null;
        }

        // 从环境中获取加密密码
        String password = environment.getProperty("jasypt.encryptor.password");
        if (!StringUtils.hasText(password)) {
            return null;
        }
        
        // 获取算法和IV生成器
        String algorithm = environment.getProperty("jasypt.encryptor.algorithm", DEFAULT_ALGORITHM);
        // Missing algorithm or IV generator settings fall back to the defaults. A bad class name
        // configured here makes createEncryptor throw IllegalStateException.
        String ivGeneratorClass = environment.getProperty("jasypt.encryptor.iv-generator-classname", DEFAULT_IV_GENERATOR_CLASS);
        
        return createEncryptor(password, algorithm, ivGeneratorClass);
    }
}
