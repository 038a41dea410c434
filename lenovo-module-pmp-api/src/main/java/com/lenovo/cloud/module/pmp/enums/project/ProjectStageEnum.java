/*
 * Lists the project stages by capitalised code and offers a check for whether a string is one of
 * them.
 */
package com.lenovo.cloud.module.pmp.enums.project;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum ProjectStageEnum {

    DEVELOP("Develop"),
    MARKETING("Marketing"),
    CONCEPT("Concept"),
    PLAN("Plan");

    private final String code;

    /**
     * Returns whether some constant has this code, not the constant itself; the match is exact, so
     * "Develop" gives true, while "develop" and null give false.
     */
    public static boolean getByCode(final String code) {
        for (ProjectStageEnum projectStageEnum : values()) {
            if (projectStageEnum.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

}
