/*
 * Project types, each with an integer type, a string code and a display name; ArrayValuable
 * exposes the integer types through array().
 */
package com.lenovo.cloud.module.pmp.enums.task;

import com.lenovo.cloud.framework.common.core.ArrayValuable;

import java.util.Arrays;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@Getter
public enum ProjectTypeEnum implements ArrayValuable<Integer> {


    /**
     * 默认
     */
    DEFAULT(0, "DEFAULT", "默认");
    private final Integer type;
    private final String code;
    private final String name;
    /**
     * Computed once at class load, after the constants exist, so it lists every type in
     * declaration order, here just 0.
     */
    public static final Integer[] ARRAYS = Arrays.stream(values()).map(ProjectTypeEnum::getType).toArray(Integer[]::new);

    @Override
    public Integer[] array() {
        return ARRAYS;
    }

    /**
     * Matches code case-sensitively; a null or unknown code yields DEFAULT, so the result is never
     * null.
     */
    public static ProjectTypeEnum getByCode(String code) {
        return Arrays.stream(ProjectTypeEnum.values()).filter(pte -> pte.getCode().equals(code)).findFirst().orElse(DEFAULT);
    }
}
