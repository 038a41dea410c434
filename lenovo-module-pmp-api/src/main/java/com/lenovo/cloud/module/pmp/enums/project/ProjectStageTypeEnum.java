/*
 * Lists the kinds of schedule item, stage, task, milestone and checkpoint, with uppercase codes
 * equal to the constant names.
 */
package com.lenovo.cloud.module.pmp.enums.project;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 项目阶段类型
 *
 */
@Getter
@AllArgsConstructor
public enum ProjectStageTypeEnum {

    STAGE("STAGE", "阶段"),
    TASK("TASK", "任务"),
    MILESTONE("MILESTONE", "里程碑"),
    CHECK("CHECK", "检查点");

    private final String code;
    private final String name;

}
