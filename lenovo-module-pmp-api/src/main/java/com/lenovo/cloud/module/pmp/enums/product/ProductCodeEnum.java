/*
 * Maps a product category label to a one-character code; getCode scans the constants in
 * declaration order and returns the code of the first one whose type matches.
 */
package com.lenovo.cloud.module.pmp.enums.product;

import lombok.Getter;

/**
 * 产品 Code 枚举类型
 *
 */

@Getter
public enum ProductCodeEnum {

    CONS("CONS", "G"),
    COMM("COMM", "4"),
    COMM_CONS("COMM&CONS", "X"),
    STANDALONE_DIB("STAND-ALONE&DIB", "X"),
    DIB("DIB", "A"),
    STANDALONE("STAND-ALONE", "I"),
    A("A", "A"),
    AA("AA", "A"),
    B("B", "B"),
    C("C", "C"),
    D("D", "D"),
    E("E", "E"),
    STORAGE("STORAGE", "S"),
    LOCKS("LOCKS", "L"),
    STANDS_ARMS_MOUNTS("STANDS，ARMS& MOUNTS", "T"),
    SCREEN_PROTECTOR("SCREEN PROTECTOR", "R"),
    SMART_DEVICES("SMART DEVICES", "E"),
    VLH("VLH", "H"),
    LAMP("LAMP", "M"),
    CABLES_DONGLE("CABLES &DONGLE", "G"),
    VIDEO("VIDEO", "V"),
    AUDIO("AUDIO", "A"),
    POWER("POWER", "P"),
    INPUT_DEVICE("INPUT DEVICE", "I"),
    CARRYING_CASE("CARRYING CASE", "C"),
    SBB("SBB", "B"),
    DOCKING("DOCKING", "D");


    /**
     * type is unique across constants, but code repeats: "A" belongs to DIB, A, AA and AUDIO, so a
     * code cannot be traced back to one type.
     */
    private final String type;
    private final String code;

    ProductCodeEnum(String type, String code) {

        this.type = type;
        this.code = code;
    }

    /**
     * Matching is exact and case-sensitive, so "COMM&CONS" yields "X", and any unknown type or
     * null yields null.
     */
    public static String getCode(String type) {
        for (ProductCodeEnum productCodeEnum : values()) {
            if (productCodeEnum.getType().equals(type)) {
                return productCodeEnum.getCode();
            }
        }
        return null;
    }

}
