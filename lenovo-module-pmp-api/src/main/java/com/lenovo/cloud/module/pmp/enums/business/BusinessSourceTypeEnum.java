/*
 * Enum of the source kinds a business record can come from, each with a code and a Chinese label.
 */
package com.lenovo.cloud.module.pmp.enums.business;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum BusinessSourceTypeEnum {
    PROJECT("project", "项目"),
    ISSUE("issue", "缺陷"),
    PACKAGING("packaging", "包装"),
    RISK("risk", "风险"),
    MEETING("meeting", "会议"),
    /**
     * The code "noMeeting" does not match the constant name, so it can only be resolved by
     * comparing getCode().
     */
    PROJECT_FREE_MEETING("noMeeting", "无项目会议");

    private final String code;
    private final String description;
}
