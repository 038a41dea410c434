/*
 * Maps test case category names to single-letter codes, with getCode scanning the constants by
 * name.
 */
package com.lenovo.cloud.module.pmp.enums.test;

import lombok.Getter;

@Getter
public enum TestCaseCodeEnum {

    STORAGE("STORAGE", "S"),

    LOCKS("LOCKS", "L"),

    /**
     * The separator after STANDS is a full-width comma, so a name with an ASCII comma does not
     * match.
     */
    STANDS_ARMS_MOUNTS("STANDS，ARMS & MOUNTS", "T"),

    SCREEN_PROTECTOR("SCREEN PROTECTOR", "R"),

    SMART_DEVICES("SMART DEVICES", "E"),

    VLH("VLH", "H"),

    LAMP("LAMP", "M"),

    CABLES_DONGLE("CABLES & DONGLE", "G"),

    VIDEO("VIDEO", "V"),

    AUDIO("AUDIO", "A"),

    POWER("POWER", "P"),

    INPUT_DEVICE("INPUT DEVICE", "I"),

    CARRYING_CASE("CARRYING CASE", "C"),

    SBB("SBB", "B"),

    DOCKING("DOCKING", "D");

    private final String type;

    private final String code;

    TestCaseCodeEnum(String type, String code) {
        this.type = type;
        this.code = code;
    }

    /**
     * Exact, case-sensitive match on type, e.g. "VIDEO" returns "V"; an unknown or null type
     * returns null.
     */
    public static String getCode(String type) {
        for (TestCaseCodeEnum tcce : TestCaseCodeEnum.values()) {
            if (tcce.getType().equals(type)) return tcce.getCode();
        }

        return null;
    }
}
