/*
 * Names the two kinds of object a predecessor link can refer to, stage and task, with lowercase
 * codes.
 */
package com.lenovo.cloud.module.pmp.enums.project;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 前置关联对象类型 枚举
 *
 */
@Getter
@AllArgsConstructor
public enum ProjectPreposeTypeEnum {

    STAGE("stage", "阶段"),
    TASK("task", "任务")
    ;

    private final String code;
    private final String name;

}
