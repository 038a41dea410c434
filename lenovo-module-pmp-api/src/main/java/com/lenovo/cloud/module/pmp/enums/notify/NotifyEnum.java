/*
 * Lists the kinds of notification the module raises. Each constant pairs a lowercase snake-case
 * code with a Chinese label, and Lombok generates the constructor and the getCode and
 * getDescription getters.
 */
package com.lenovo.cloud.module.pmp.enums.notify;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 消息通知枚举
 *
 */
@Getter
@AllArgsConstructor
public enum NotifyEnum {

    ISSUE_TRANSFER("pmp_issue_business_transfer","缺陷业务指派流转"),
    PACKAGING_SUBMIT("pmp_packaging_data_submission","包装数据提交"),
    PACKAGING_RETURN("pmp_packaging_data_rejected","包装数据驳回"),
    PACKAGING_CONFIRM("pmp_packaging_data_confirmation","包装数据确认"),
    PACKAGING_ASSIGNMENT("pmp_packaging_data_assignment","包装数据指派"),
    PLAN_STATUS("pmp_certification_update_status","认证计划状态变更"),
    RENEW_PLAN_STATUS("pmp_certification_renew_status","续证计划状态变更"),
    /**
     * The lone semicolon closes the constant list, so the trailing comma after the last constant
     * is legal.
     */
    ;
    private final String code;
    private final String description;
}
