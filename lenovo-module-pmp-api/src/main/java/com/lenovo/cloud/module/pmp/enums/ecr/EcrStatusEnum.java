/*
 * Enum of ECR statuses, each with a PascalCase code and a Chinese label.
 */
package com.lenovo.cloud.module.pmp.enums.ecr;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum EcrStatusEnum {
    DRAFT("Draft", "草稿"),
    EFFECTIVE("Effective", "有效"),
    CANCEL("Cancel", "取消"),
    CLOSE("Close", "关闭"),
    PENDING_APPROVAL("PendingApproval", "待审批"),
    APPROVING("Approving", "审批中"),
    REJECT("Reject", "驳回"),

    /**
     * PENDING_CONFIRM and CONFIRMED cover the confirmation step, apart from the approval states
     * around them.
     */
    PENDING_CONFIRM("PendingConfirm", "待确认"),

    CONFIRMED("Confirmed", "已确认"),
    /**
     * Like every other constant here, a stored code such as "ApprovePass" maps back only through
     * getCode(), not valueOf.
     */
    APPROVE_PASS("ApprovePass", "审批通过"),
    APPROVE_FAIL("ApproveFail", "审批不通过");

    private final String code;
    private final String description;
}
