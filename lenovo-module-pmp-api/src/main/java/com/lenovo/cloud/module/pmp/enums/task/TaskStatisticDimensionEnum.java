/*
 * Six dimensions for task statistics, each pairing a lowercase code with a Chinese description
 * read via Lombok getters.
 */
package com.lenovo.cloud.module.pmp.enums.task;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 任务统计维度枚举
 */
@Getter
@RequiredArgsConstructor
public enum TaskStatisticDimensionEnum {

    STATUS("status", "任务状态"),
    USER("user", "用户"),
    STAGE("stage", "阶段"),
    TYPE("type", "任务类型"),
    PRIORITY("priority", "优先级"),
    SOURCE("source", "任务来源");

    private final String code;
    private final String description;
}
