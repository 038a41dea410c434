/*
 * Four dimensions for test plan statistics; TESTTYPE's code is camel-case testType, unlike the
 * other lowercase codes.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 测试计划统计维度枚举
 */
@Getter
@RequiredArgsConstructor
public enum TestPlanStatisticDimensionEnum {

    STATUS("status", "状态维度"),
    MACHINE("machine", "机器维度"),
    PHASE("phase", "阶段维度"),
    TESTTYPE("testType", "测试类型维度");

    private final String code;
    private final String description;
}
