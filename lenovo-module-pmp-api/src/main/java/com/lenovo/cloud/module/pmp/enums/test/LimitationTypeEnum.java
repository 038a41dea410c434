/*
 * Two limitation kinds, permanent and temporary, each with a lowercase code and an English
 * description.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum LimitationTypeEnum {

    PERMANENT("permanent", "Permanent Limitation"),

    TEMPORARY("temporary", "Temporary Limitation");

    private final String code;
    private final String description;
}
