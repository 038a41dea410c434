/*
 * Paging input with an ordered list of sort fields. callSuper makes equals, hashCode and toString
 * include the inherited page number and size.
 */
package com.lenovo.cloud.framework.common.pojo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 可排序的分页参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SortablePageParam extends PageParam {

    private List<SortingField> sortingFields;

    /**
     * 排序字段：字段名与顺序（asc / desc）
     */
    @Data
    public static class SortingField implements Serializable {

        private String field;

        private String order;
    }
}
