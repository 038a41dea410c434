/*
 * Meeting participant roles coded "1" and "2"; Lombok's getName() returns the Chinese label, while
 * the built-in name() returns the constant name.
 */
package com.lenovo.cloud.module.pmp.enums.meeting;

import lombok.Getter;

@Getter
public enum MeetingParticipantsTypeEnum {

    PARTICIPANTS("1", "参会人"),
    INFORMANT("2", "知会人");

    private final String code;
    private final String name;

    MeetingParticipantsTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
