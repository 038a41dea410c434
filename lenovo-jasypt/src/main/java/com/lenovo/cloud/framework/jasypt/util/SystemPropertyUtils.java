/*
 * Copies chosen values from a Properties object into JVM system properties, optionally writing the
 * same value under a second, mapped key. Thin wrappers read, test and clear single system
 * properties. Writes change process-wide state that every thread sees.
 */
package com.lenovo.cloud.framework.jasypt.util;

import java.util.Map;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

import org.springframework.util.StringUtils;

@Slf4j
public class SystemPropertyUtils {
    

    /**
     * Properties are written in key order and overwrite existing JVM-wide values. Keys that are
     * missing or blank leave earlier system values in place.
     */
    public static void setSystemProperties(Properties properties, String[] propertyKeys, Map<String, String> propertyMapping) {
        for (String key : propertyKeys) {
            // Keys absent from properties are skipped.
            if (properties.containsKey(key)) {
                String value = properties.getProperty(key);
                if (StringUtils.hasText(value)) {
                    System.setProperty(key, value);
                    // 同时设置映射的属性（如果有）
                    String mappedKey = propertyMapping.get(key);
                    if (mappedKey != null) {
                        System.setProperty(mappedKey, value);
                    }
                }
            }
        }
    }

    public static void setSystemProperty(String key, String value, String mappedKey) {
        // A blank value leaves any existing system property in place rather than clearing it.
        if (StringUtils.hasText(value)) {
            System.setProperty(key, value);
            // With a null mappedKey, only the key itself is written.
            if (mappedKey != null) {
                System.setProperty(mappedKey, value);
            }
        }
    }
    

    public static String getSystemProperty(String key) {
        return System.getProperty(key);
    }
    

    public static String getSystemProperty(String key, String defaultValue) {
        // The default is used only when the property is absent. A property set to "" returns "".
        return System.getProperty(key, defaultValue);
    }
    

    public static void removeSystemProperty(String key) {
        System.clearProperty(key);
    }
    

    public static boolean hasSystemProperty(String key) {
        // Returns true even when the property is set to an empty string.
        return System.getProperty(key) != null;
    }
}
