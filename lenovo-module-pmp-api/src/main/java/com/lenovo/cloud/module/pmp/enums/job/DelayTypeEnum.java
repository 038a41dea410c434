/*
 * Enum of the two delay outcomes, finished or unfinished, each with a code and a Chinese label.
 */
package com.lenovo.cloud.module.pmp.enums.job;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum DelayTypeEnum {
    FINISHED("finished", "延期已完成"),
    UNFINISHED("unfinished","延期未完成");

    private final String code;
    private final String description;
}
