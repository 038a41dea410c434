/*
 * Six dimensions for issue statistics, each pairing a lowercase code with a Chinese description
 * exposed by Lombok getters.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 问题统计维度枚举
 */
@Getter
@RequiredArgsConstructor
public enum IssueStatisticDimensionEnum {

    PROJECT("project", "项目"),
    PLAN("plan", "计划"),
    USER("user", "用户"),
    SEVERITY("severity", "严重性"),
    CASE("case", "用例"),
    STATUS("status", "状态");

    private final String code;
    private final String description;
}
