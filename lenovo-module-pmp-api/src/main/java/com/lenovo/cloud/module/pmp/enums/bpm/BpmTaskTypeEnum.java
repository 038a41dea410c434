/*
 * Enum of BPM approval flow types, each with a camelCase string code and a Chinese description.
 */
package com.lenovo.cloud.module.pmp.enums.bpm;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description: BPM审批流
 */
@AllArgsConstructor
@Getter
public enum BpmTaskTypeEnum {
    /**
     * Codes differ from the constant names, so resolving a stored code such as "productPublish"
     * must compare getCode() rather than call valueOf.
     */
    PRODUCT_PUBLISH("productPublish", "产品发布审批"),
    TASK_DELIVERABLE("taskDeliverable", "任务交付物审批"),
    TEST_CASE_APPROVE("testCaseApprove", "测试用例审批"),
    TEST_CASE_DELETE("testCaseDelete", "测试用例删除审批"),
    TEST_CASE_RECOVER("testCaseRecover", "测试用例恢复删除审批"),
    LIMITATION_ISSUE_APPROVAL("limitationIssueApproval", "Limitation缺陷审批"),
    DEVIATION_ISSUE_APPROVAL("deviationIssueApproval", "Deviation缺陷审批");

    private final String code;
    private final String description;
}
