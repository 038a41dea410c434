package com.lenovo.cloud.framework.common.core;

/**
 * 可生成 T 数组的接口
 *
 * @param <T> 数组元素类型
 */
public interface ArrayValuable<T> {

    /**
     * Whether the returned array is shared or freshly built is up to each implementation.
     */
    T[] array();
}
