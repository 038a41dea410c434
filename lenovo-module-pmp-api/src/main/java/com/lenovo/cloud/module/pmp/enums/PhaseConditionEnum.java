/*
 * Lists three phase conditions, before, after and between, each holding the lowercase text that
 * getName returns.
 */
package com.lenovo.cloud.module.pmp.enums;

public enum PhaseConditionEnum {
    before("before"),
    after("after"),
    between("between");

    private String name;

    PhaseConditionEnum(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void getName(String type) {
        this.name = this.name;
    }
}
