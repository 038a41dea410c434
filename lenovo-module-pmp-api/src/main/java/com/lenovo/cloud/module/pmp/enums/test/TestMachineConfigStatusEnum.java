/*
 * Statuses for test machine configurations, using the same four codes as the tool status enum,
 * each with a Chinese description.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 测试机型配置状态
 */
@Getter
@RequiredArgsConstructor
public enum TestMachineConfigStatusEnum {

    DRAFT("draft", "草稿"),
    ARCHIVED("archived", "已归档"),
    EFFECTIVE("effective", "有效"),
    INVALID("invalid", "无效");

    private final String code;
    private final String description;
}
