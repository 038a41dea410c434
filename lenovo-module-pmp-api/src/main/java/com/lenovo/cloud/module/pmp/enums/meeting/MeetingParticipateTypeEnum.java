/*
 * Meeting list filters coded "1" and "2"; getName() gives the Chinese label, unlike the built-in
 * name(), which gives the constant name.
 */
package com.lenovo.cloud.module.pmp.enums.meeting;

import lombok.Getter;

@Getter
public enum MeetingParticipateTypeEnum {
    IPARTICIPATED("1", "我参与的"),
    ICREATEDIT("2", "我创建的");

    private final String code;
    private final String name;

    MeetingParticipateTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
