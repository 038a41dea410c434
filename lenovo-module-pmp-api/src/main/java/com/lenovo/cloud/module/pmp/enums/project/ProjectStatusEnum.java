/*
 * Lists project lifecycle statuses, which share the New, Ongoing, Cancelled and Closed codes with
 * the product statuses.
 */
package com.lenovo.cloud.module.pmp.enums.project;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ProjectStatusEnum {

    NEW("New", "新建"),
    PENDING("Pending", "准备中"),
    ONGOING("Ongoing", "进行中"),
    CANCELLED("Cancelled", "已取消"),
    CLOSED("Closed", "已关闭");

    private final String code;
    private final String description;
}
