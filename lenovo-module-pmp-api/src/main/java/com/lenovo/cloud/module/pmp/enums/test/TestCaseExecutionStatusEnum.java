/*
 * Statuses of a test case execution, each pairing a code with a Chinese description.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 状态
 */
@Getter
@RequiredArgsConstructor
public enum TestCaseExecutionStatusEnum {

    DRAFT("draft", "草稿"),
    ARCHIVED("archived", "已归档"),
    EFFECTIVE("effective", "有效"),
    CLOSE("close", "已关闭"),
    CANCEL("cancel", "已取消"),
    END("end", "已结束"),
    INVALID("invalid", "无效"),
    /**
     * These camel-case delay codes are the same strings used by the task, issue, test plan status
     * and execution result enums.
     */
    DELAY_FINISHED("delayFinished", "延期已完成"),
    DELAY_UNFINISHED("delayUnfinished", "延期未完成"),;

    private final String code;
    private final String description;
}
