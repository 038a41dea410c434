/*
 * Names the time granularities year, quarter and month as lowercase type strings.
 */
package com.lenovo.cloud.module.pmp.enums.product;

import lombok.AllArgsConstructor;
import lombok.Getter;

/*
产品季度和年月*/
@AllArgsConstructor
@Getter
public enum ProductYearEnum {

    YEAR("year"),
    QUARTER("quarter"),
    MONTH("month");

    private final String type;


}
