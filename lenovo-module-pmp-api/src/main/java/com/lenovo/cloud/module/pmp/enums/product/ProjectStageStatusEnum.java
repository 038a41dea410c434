/*
 * Lists stage progress states; the codes "noStarted", "progress" and "completed" differ from the
 * constant names, so comparisons go through getCode, not name().
 */
package com.lenovo.cloud.module.pmp.enums.product;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ProjectStageStatusEnum {

    NO_START("noStarted", "未开始"),
    ONGOING("progress", "进行中"),
    DONE("completed", "已完成");

    private final String code;
    private final String description;
}
