/*
 * Lists the states a packaging data record can take, each with a lowercase code and a Chinese
 * label, through Lombok-generated getters and constructor.
 */
package com.lenovo.cloud.module.pmp.enums.packaging;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum PackagingStatusEnum {

    UNSUBMITTED("unsubmitted", "未提交"),
    SUBMITTED("submitted", "已提交"),
    RETURNED("returned", "已退回"),
    ARCHIVED("archived", "已归档"),
    CONFIRMED("confirmed", "已确认");

    private final String code;
    private final String description;
}
