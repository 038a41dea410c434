/*
 * Paging input that defaults to page 1 with 10 rows when a caller sets neither value.
 */
package com.lenovo.cloud.framework.common.pojo;

import java.io.Serializable;

import lombok.Data;

/**
 * 分页参数
 */
@Data
public class PageParam implements Serializable {

    private Integer pageNo = 1;

    private Integer pageSize = 10;
}
