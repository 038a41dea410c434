/*
 * Enum of BPM approval task IDs, each with a Chinese or mixed display description.
 */
package com.lenovo.cloud.module.pmp.enums.bpm;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * BPM审批流任务ID枚举类
 *
 */
@AllArgsConstructor
@Getter
public enum BpmTaskIDEnum {
    /**
     * Each code equals its constant's own name, so name() and getCode() return the same string and
     * valueOf can resolve a stored code.
     */
    PRODUCT_OTM_MANAGER_APPROVAL("PRODUCT_OTM_MANAGER_APPROVAL", "OTM Manager审批"),
    TEST_CASE_PA_APPROVAL_SUBMIT("TEST_CASE_PA_APPROVAL_SUBMIT", "PA审批提交"),
    TEST_CASE_PA_APPROVAL_DELETE("TEST_CASE_PA_APPROVAL_DELETE", "PA审批删除"),
    TEST_CASE_PA_APPROVAL_UNDELETE("TEST_CASE_PA_APPROVAL_UNDELETE", "PA审批恢复删除"),
    PROJECT_TASK_DELIVERABLE_APPROVAL("PROJECT_TASK_DELIVERABLE_APPROVAL", "taskDeliverable审批"),
    LIMITATION_ISSUE_APPROVAL_SUBMIT("LIMITATION_ISSUE_APPROVAL_SUBMIT", "limitationIssue审批提交"),
    DEVIATION_ISSUE_APPROVAL_SUBMIT("DEVIATION_ISSUE_APPROVAL_SUBMIT", "deviationIssue审批提交");

    private final String code;
    private final String description;
}
