/*
 * Lists the time buckets day, month and year for statistics, each with a lowercase code and a
 * Chinese label.
 */
package com.lenovo.cloud.module.pmp.enums.project;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 按时间维度统计枚举
 */
@AllArgsConstructor
@Getter
public enum ProjectTimeStatisticDimensionEnum {

    DAY("day", "按天"),
    MONTH("month", "按月"),
    YEAR("year", "按年");

    private final String code;
    private final String description;

}
