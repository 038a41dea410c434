/*
 * Request envelope pairing a request id with a payload. The fluent requestId and data methods
 * return this so calls chain, and simple builds one with data only, leaving requestId null.
 */
package com.lenovo.cloud.framework.common.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 通用请求：请求 ID 与请求数据
 *
 * @param <T> 数据泛型
 */
@Data
public class BaseRequest<T> implements Serializable {

    private String requestId;

    private T data;

    public static <T> BaseRequest<T> simple(T data) {
        return new BaseRequest<T>().data(data);
    }

    public BaseRequest<T> requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public BaseRequest<T> data(T data) {
        this.data = data;
        return this;
    }
}
