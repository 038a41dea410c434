/*
 * Lists project business health states with the string codes "1" for normal, "2" for risk and "3"
 * for delay.
 */
package com.lenovo.cloud.module.pmp.enums.project;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 项目业务状态
 */
@Getter
@AllArgsConstructor
public enum ProjectBuseinssStatusEnum {

    NORMAL("1", "状态正常"),
    RISK("2", "存在风险"),
    DELAY("3", "项目延期");

    private final String code;
    private final String name;

}
