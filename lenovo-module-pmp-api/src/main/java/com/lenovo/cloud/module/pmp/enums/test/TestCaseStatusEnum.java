/*
 * Nine test case statuses, each with a lowercase code and a Chinese description.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 状态
 */
@Getter
@RequiredArgsConstructor
public enum TestCaseStatusEnum {

    DRAFT("draft", "草稿"),
    /**
     * Unlike the execution, tool and machine-config status enums, this one also has recycle and
     * approval.
     */
    RECYCLE("recycle", "已回收"),
    ARCHIVED("archived", "已归档"),
    EFFECTIVE("effective", "有效"),
    APPROVAL("approval", "审批中"),
    CLOSE("close", "已关闭"),
    CANCEL("cancel", "已取消"),
    END("end", "已结束"),
    INVALID("invalid", "无效");

    private final String code;
    private final String description;
}
