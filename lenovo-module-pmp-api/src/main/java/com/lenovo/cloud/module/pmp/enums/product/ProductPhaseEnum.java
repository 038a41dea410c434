/*
 * Lists product phases with a numeric code string that runs from "4" for Develop down to "1" for
 * Marketing, opposite to declaration order.
 */
package com.lenovo.cloud.module.pmp.enums.product;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 产品阶段名称枚举
 */
@AllArgsConstructor
@Getter
public enum ProductPhaseEnum {

    Develop("Develop", "4"),
    Plan("Plan", "3"),
    Concept("Concept", "2"),
    Marketing("Marketing", "1");

    private final String type;
    private final String code;


}
