/*
 * Approval statuses for limitation and deviation issues, each with a lowercase code and a Chinese
 * description; the code effective carries the description for approval passed.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 问题状态枚举
 */
@Getter
@RequiredArgsConstructor
public enum LimitationDeviationIssueStatusEnum {

    DRAFT("draft", "未提交"),
    REJECTED("rejected", "审批不通过"),
    APPROVAL("approval", "审批中"),
    EFFECTIVE("effective", "审批通过"),
    CANCEL("cancel", "已取消"),
    FIX("fix", "已解决");

    private final String code;
    private final String description;
}
