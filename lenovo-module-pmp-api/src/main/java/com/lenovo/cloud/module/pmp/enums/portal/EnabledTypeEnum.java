/*
 * Lists the item types, each with a code and a Chinese name. NONE, code "none", is an explicit
 * no-type choice, and the codes mix lowercase and camelCase, as in "testPlan".
 */
package com.lenovo.cloud.module.pmp.enums.portal;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum EnabledTypeEnum {

    APPROVAL("approval", "审批"),
    PROJECT("project", "项目"),
    TASK("task", "任务"),
    TEST_PLAN("testPlan", "测试计划"),
    TEST_CASE("testCase", "测试用例"),
    DEFECT("defect", "缺陷"),
    NONE("none", "无")
    ;

    private final String code;

    private final String name;
}
