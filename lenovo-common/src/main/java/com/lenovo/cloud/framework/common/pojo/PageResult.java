/*
 * One page of rows plus a total. Total is held apart from list, so it can exceed the list size: a
 * page of size 1 may report total 2.
 */
package com.lenovo.cloud.framework.common.pojo;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页结果
 *
 * @param <T> 数据泛型
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PageResult<T> implements Serializable {

    private List<T> list;

    private Long total;
}
