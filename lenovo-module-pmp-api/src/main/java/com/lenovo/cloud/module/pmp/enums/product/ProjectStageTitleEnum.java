/*
 * Holds one constant, DDS, whose code and description are both "DDS".
 */
package com.lenovo.cloud.module.pmp.enums.product;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ProjectStageTitleEnum {

    DDS("DDS", "DDS");

    private final String code;
    private final String description;
}
