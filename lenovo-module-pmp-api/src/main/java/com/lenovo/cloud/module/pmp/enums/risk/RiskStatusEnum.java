/*
 * Lists four risk statuses, each pairing a capitalised English code with a Chinese display name
 * read through Lombok getters.
 */
package com.lenovo.cloud.module.pmp.enums.risk;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum RiskStatusEnum {
    /**
     * 有效
     */
    OPEN("Open", "有效"),

    /**
     * 草稿
     */
    DRAFT("Draft", "草稿"),


    CANCEL("Cancel", "取消"),

    CLOSE("Close", "关闭");

    private final String code;
    private final String name;
}
