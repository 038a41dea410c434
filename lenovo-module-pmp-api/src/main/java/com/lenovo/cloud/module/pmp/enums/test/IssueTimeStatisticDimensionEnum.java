/*
 * Time granularities for issue statistics, day, month and year, each with a lowercase code and a
 * Chinese description.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 问题统计时间维度
 */
@Getter
@RequiredArgsConstructor
public enum IssueTimeStatisticDimensionEnum {

    DAY("day", "日"),
    MONTH("month", "月"),
    YEAR("year", "年");

    private final String code;
    private final String description;
}
