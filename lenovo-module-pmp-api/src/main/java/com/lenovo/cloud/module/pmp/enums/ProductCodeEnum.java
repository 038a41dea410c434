/*
 * Maps product type labels to short letter codes; Lombok generates getters for both fields, and a
 * static lookup searches the constants by label.
 */
package com.lenovo.cloud.module.pmp.enums;

import lombok.Getter;

@Getter
public enum ProductCodeEnum {

    CONS("CONS", "G"),
    COMM("COMM", "4"),
    COMM_CONS("COMM&CONS", "X"),
    Standalone_DIB("Standalone&DIB", "X"),
    DIB("DIB", "A"),
    Standalone("Standalone", "I"),
    A("A", "A"),
    AA("AA", "A"),
    B("B", "B"),
    C("C", "C"),
    D("D", "D"),
    E("E", "E"),
    Storage("Storage", "S"),
    Locks("Locks", "L"),
    Stands_Arms_Mounts("Stands, Arms& Mounts", "T"),
    ScreenProtector("Screen Protector", "R"),
    Smart_Devices("Smart Devices", "E"),
    VLH("VLH", "H"),
    Lamp("Lamp", "M"),
    Cables_Dongle("Cables &Dongle", "G"),
    video("video", "V"),
    Audio("Audio", "A"),
    Power("Power", "P"),
    Input_Device("Input Device", "I"),
    Carrying_Case("Carrying Case", "C"),
    SBB("SBB", "B"),
    Docking("Docking", "D"),
    ;

    private final String type;
    private final String code;

    ProductCodeEnum(String type, String code) {
        this.type = type;
        this.code = code;
    }

    /**
     * Scans in declaration order and returns the first exact, case-sensitive label match; codes
     * are not unique, so "CONS" and "Cables &Dongle" both give "G".
     */
    public static String getCode(String type) {
        for (ProductCodeEnum productCodeEnum : ProductCodeEnum.values()) {
            if (productCodeEnum.getType().equals(type)) {
                return productCodeEnum.getCode();
            }
        }
        // Reached when no label matches, for example "cons"; a null argument also ends here, since
        // equals runs on the constant's type.
        return null;
    }

}
