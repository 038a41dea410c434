/*
 * Enum of deliverable kinds, each with a lowercase code and a Chinese label.
 */
package com.lenovo.cloud.module.pmp.enums.deliverable;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum DeliverableEnum {
    DOC("doc", "文档"),
    CODE("code", "代码"),
    REPORT("report", "报告"),
    UI("ui", "设计稿"),
    OTHER("other", "其他");

    private final String code;
    private final String description;
}
