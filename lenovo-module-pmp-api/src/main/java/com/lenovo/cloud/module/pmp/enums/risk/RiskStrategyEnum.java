/*
 * Lists four risk response strategies, each holding a capitalised English code and a Chinese
 * display name read through Lombok getters.
 */
package com.lenovo.cloud.module.pmp.enums.risk;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum RiskStrategyEnum {
    /**
     * 规避
     */
    CIRCUMVENTION("Circumvention", "规避"),

    /**
     * 缓解
     */
    RELIEF("Relief", "缓解"),

    TRANSFER("Transfer", "转移"),

    ACCEPT("Accept", "接受");

    private final String code;
    private final String name;
}
