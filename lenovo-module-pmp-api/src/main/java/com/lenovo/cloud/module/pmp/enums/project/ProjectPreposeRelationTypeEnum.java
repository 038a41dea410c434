/*
 * Lists the dependency link kinds; each code spells its two ends, F for finish and S for start, as
 * the Chinese labels show, so FS is finish-to-start.
 */
package com.lenovo.cloud.module.pmp.enums.project;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 前置关系类型 枚举
 *
 */
@Getter
@AllArgsConstructor
public enum ProjectPreposeRelationTypeEnum {

    FS("FS", "完成-开始"),
    FF("FF", "完成-完成"),
    SS("SS", "开始-开始"),
    SF("SF", "开始-完成")
    ;

    private final String code;
    private final String name;

}
