/*
 * Version types whose codes are the numeric strings "1" to "3", held as String, so they compare as
 * strings, not integers.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 版本类型
 */
@Getter
@RequiredArgsConstructor
public enum VersionTypeEnum {

    DRAFT("1", "草稿类型"),
    EFFECTIVE("2", "有效类型"),
    ARCHIVED("3", "历史版本类型");

    private final String code;
    private final String description;
}
