/*
 * Enum pairing a string code, "1" or "0", with a Chinese yes/no label.
 */
package com.lenovo.cloud.module.pmp.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum YseOrNoStringEnum {
    YES("1", "是"),
    NO("0", "否");

    private final String code;
    private final String description;
}
