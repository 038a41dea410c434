/*
 * Task status values, each pairing a short code string with a Chinese display label, both read
 * through Lombok-generated getters.
 */
package com.lenovo.cloud.module.pmp.enums;

import lombok.Getter;

@Getter
public enum TaskStatusEnum {
    /**
     * 任务状态
     */
    NO_START("noStarted", "未开始"),
    ONGOING("progress", "进行中"),
    DONE("completed", "已完成"),
    PAUSED("paused", "已暂停"),
    SUSPENDED("suspended", "已挂起"),
    CLOSED("closed","已关闭")
    ;

    /**
     * The code string can differ from the constant name, for example ONGOING carries "progress".
     */
    private final String type;
    private final String name;

    TaskStatusEnum(String type, String name) {
        this.type = type;
        this.name = name;
    }
}
