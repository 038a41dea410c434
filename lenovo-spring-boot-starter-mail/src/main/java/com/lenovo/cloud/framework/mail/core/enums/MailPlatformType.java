/*
 * Maps each platform's type text to its constant in a static map built at class load;
 * Collectors.toMap throws IllegalStateException on a repeated text, so each type must be unique.
 */
package com.lenovo.cloud.framework.mail.core.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 邮件平台类型，mail.platform.type 取其 type 文本
 */
public enum MailPlatformType {

    /**
     * 模拟发送，默认平台
     */
    MOCK("mock");

    /**
     * type 文本到平台类型
     */
    public static final Map<String, MailPlatformType> mailPlatformTypeMap = Arrays.stream(values())
            .collect(Collectors.toMap(MailPlatformType::getType, Function.identity()));

    private final String type;

    MailPlatformType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
