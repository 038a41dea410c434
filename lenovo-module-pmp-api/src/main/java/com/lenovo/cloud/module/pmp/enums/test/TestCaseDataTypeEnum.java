/*
 * Kinds of test case data, general, project or test plan, each with a lowercase code and a Chinese
 * description.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * TestCaseDataTypeEnum
 *
 */
@Getter
@RequiredArgsConstructor
public enum TestCaseDataTypeEnum {

    GENERAL("general", "通用用例"),
    PROJECT("project", "项目用例"),
    PLAN("plan", "测试计划用例");

    private final String code;
    private final String description;
}
