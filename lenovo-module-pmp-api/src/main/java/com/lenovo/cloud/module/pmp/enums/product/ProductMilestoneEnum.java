/*
 * Names the product milestone stages; each type equals its constant name, except SVT_Exit and
 * SIT_Exit, whose type has a space, as in "SVT Exit".
 */
package com.lenovo.cloud.module.pmp.enums.product;

import lombok.AllArgsConstructor;
import lombok.Getter;

/*
产品里程碑阶段名称*/
@AllArgsConstructor
@Getter
public enum ProductMilestoneEnum {

    DDS("DDS"),
    PKO("PKO"),
    SS("SS"),
    BC("BC"),
    LD("LD"),
    CKO("CKO"),
    EOL("EOL"),
    SVT_Exit("SVT Exit"),
    SIT_Exit("SIT Exit");

    private final String type;


}
