/*
 * Test plan phases, each with a lowercase code and a Chinese description; every code here also
 * appears in the test plan status enum.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * TestPlanPhaseEnum
 *
 */
@Getter
@RequiredArgsConstructor
public enum TestPlanPhaseEnum {

    DRAFT("draft", "草稿"),
    WORKING("working", "进行中"),
    END("end", "已结束"),
    ARCHIVED("archived", "已归档"),
    INVALID("invalid", "无效");

    private final String code;
    private final String description;


}
