/*
 * Lists portfolio types, each paired with a display label that getName returns; ONLINE and
 * PowerGoBig carry labels that differ from their constant names.
 */
package com.lenovo.cloud.module.pmp.enums;

public enum PortfolioTypeEnum {

    WW("WW"),
    COA("COA"),
    POC("POC"),
    ONLINE("Online"),
    PowerGoBig("Power Go Big")
    ;


    private String name;

    PortfolioTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void getName(String type) {
        this.name = this.name;
    }

}
