/*
 * Meeting statuses with PascalCase codes; getName() returns the Chinese label, while the enum's
 * own name() returns the constant, such as OPEN.
 */
package com.lenovo.cloud.module.pmp.enums.meeting;

import lombok.Getter;

@Getter
public enum MeetingStatusEnum {
    OPEN("Open", "有效"),
    DRAFT("Draft", "草稿"),
    CANCEL("Cancel", "取消"),
    CLOSE("Close", "关闭");

    private final String code;
    private final String name;

    MeetingStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
