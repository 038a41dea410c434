/*
 * Outcomes of a test case execution, each with a code and a Chinese description; besides passed,
 * failed, blocked and skipped it includes two delay outcomes.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum TestCaseExecutionResultEnum {

    PASSED("passed", "通过"),
    FAILED("failed", "失败"),
    BLOCKED("blocked", "阻塞"),
    SKIPPED("skipped", "跳过"),
    DELAY_FINISHED("delayFinished", "延期已完成"),
    DELAY_UNFINISHED("delayUnfinished", "延期未完成"),;

    private final String code;
    private final String description;
}
