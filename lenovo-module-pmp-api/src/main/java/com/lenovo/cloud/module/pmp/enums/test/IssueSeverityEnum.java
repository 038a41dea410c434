/*
 * Four issue severity levels, low through emergency, each with a lowercase code and a Chinese
 * description.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum IssueSeverityEnum {

    LOW("low", "低"),
    MEDIUM("medium", "中"),
    HIGH("high", "高"),
    EMERGENCY("emergency", "紧急");

    private final String code;
    private final String description;
}
