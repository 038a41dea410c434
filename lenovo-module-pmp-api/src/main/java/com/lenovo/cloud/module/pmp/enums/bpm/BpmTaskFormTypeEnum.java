/*
 * Enum of BPM popup form variables, each pairing the camelCase key used as its code with a Chinese
 * label.
 */
package com.lenovo.cloud.module.pmp.enums.bpm;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * BPM弹框变量枚举类
 *
 */
@AllArgsConstructor
@Getter
public enum BpmTaskFormTypeEnum {
    TITLE("title", "标题"),
    TYPE("type", "类型"),
    PROJECT_NAME("projectName", "所属项目名称"),
    PROJECT_CODE("projectCode", "所属项目编码");

    private final String code;
    private final String description;
}
