/*
 * Lists the dimensions a project statistic can be grouped by, each with a camelCase code and a
 * Chinese label.
 */
package com.lenovo.cloud.module.pmp.enums.project;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 项目统计维度枚举
 *
 */
@AllArgsConstructor
@Getter
public enum ProjectStatisticDimensionEnum {

    BUSINESS("business", "业务类型"),
    CATEGORY("category", "项目类别"),
    COMPLEXITY("complexity", "复杂度"),
    BUSINESS_STATUS("businessStatus", "业务状态"),
    PHASE("phase", "阶段"),
    /**
     * Combined dimensions have their own constants and codes rather than being built from two
     * single ones.
     */
    BUSINESS_AND_PHASE("businessAndPhase", "业务类型和阶段"),
    CATEGORY_AND_BUSINESS_STATUS("categoryAndBusinessStatus", "项目类别和业务状态"),
    PHASE_AND_BUSINESS_STATUS("phaseAndBusinessStatus", "阶段和业务状态"),
    STATUS("status", "项目状态"),
    ;

    private final String code;
    private final String description;

}
