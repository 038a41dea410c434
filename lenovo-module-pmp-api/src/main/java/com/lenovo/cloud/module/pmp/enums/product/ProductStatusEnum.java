/*
 * Lists product statuses, each with a capitalised code such as "Ongoing" and a Chinese label,
 * through Lombok-generated getters and constructor.
 */
package com.lenovo.cloud.module.pmp.enums.product;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ProductStatusEnum {

    NEW("New", "新建"),
    REJECT("Reject", "驳回"),
    ONGOING("Ongoing", "进行中"),
    CANCELLED("Cancelled", "已取消"),
    CLOSED("Closed", "已关闭"),
    RELEASE("Release", "已发布");

    private final String code;
    private final String description;
}
