/*
 * Offers the three comparisons before, after and between, each holding a name string equal to its
 * constant name.
 */
package com.lenovo.cloud.module.pmp.enums.product;

public enum PhaseConditionEnum {

    before("before"),
    after("after"),
    between("between");

    private String name;

    /**
     * Stores the label that each constant passes in its declaration.
     */
    PhaseConditionEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void getName(String type) {
        this.name = type;
    }


}
