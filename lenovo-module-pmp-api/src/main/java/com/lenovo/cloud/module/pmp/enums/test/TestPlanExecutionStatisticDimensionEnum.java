/*
 * Six dimensions for test plan execution statistics, each with a lowercase code and a Chinese
 * description; status and result are separate dimensions.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * TestPlanExecutionStatisticDimensionEnum
 *
 */
@Getter
@RequiredArgsConstructor
public enum TestPlanExecutionStatisticDimensionEnum {

    PLAN("plan", "计划"),
    USER("user", "用户"),
    MACHINE("machine", "机型"),
    CASE("case", "用例"),
    STATUS("status", "状态"),
    RESULT("result", "执行结果");

    private final String code;

    private final String description;
}
