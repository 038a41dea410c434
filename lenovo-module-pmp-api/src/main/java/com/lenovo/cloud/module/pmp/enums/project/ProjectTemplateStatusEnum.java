/*
 * Lists project template statuses from draft through approval and publishing to the recycle bin,
 * with PascalCase codes.
 */
package com.lenovo.cloud.module.pmp.enums.project;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 项目模板状态
 */
@Getter
@AllArgsConstructor
public enum ProjectTemplateStatusEnum {

    DRAFT("Draft", "未提交"),
    PENDING_APPROVAL("PendingApproval", "审批中"),
    PUBLISHED("Published", "已发布"),
    RECYCLEBIN("RecycleBin", "回收站");

    private final String code;
    private final String description;
}
