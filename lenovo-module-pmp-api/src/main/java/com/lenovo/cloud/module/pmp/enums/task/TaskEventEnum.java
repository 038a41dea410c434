/*
 * Task events, currently only START, each with a code and a Chinese display name.
 */
package com.lenovo.cloud.module.pmp.enums.task;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum TaskEventEnum {
    /**
     * 开始 事件
     */
    START("START", "开始任务");

    private final String code;
    private final String name;
}
