/*
 * Enumerates where a certification PN came from, each constant pairing a stored code with a
 * display name.
 */
package com.lenovo.cloud.module.pmp;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * PN来源系统
 *
 */
@Getter
@AllArgsConstructor
public enum CertificationPNSourceEnum {
    SYSTEM("system", "系统"),
    IMPORT("import", "导入");
    private final String code;
    private final String name;
}
