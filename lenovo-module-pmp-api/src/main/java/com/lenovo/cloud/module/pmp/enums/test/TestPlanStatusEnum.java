/*
 * Test plan statuses, each pairing a code with a Chinese description.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 状态
 */
@Getter
@RequiredArgsConstructor
public enum TestPlanStatusEnum {

    DRAFT("draft", "草稿"),
    WORKING("working", "进行中"),
    END("end", "已结束"),
    ARCHIVED("archived", "已归档"),
    CLOSE("close", "已关闭"),
    CANCEL("cancel", "已取消"),
    INVALID("invalid", "无效"),
    /**
     * These camel-case delay codes equal the delay codes in the task, issue and test case
     * execution enums.
     */
    DELAY_FINISHED("delayFinished", "延期已完成"),
    DELAY_UNFINISHED("delayUnfinished", "延期未完成"),;

    private final String code;
    private final String description;


}
