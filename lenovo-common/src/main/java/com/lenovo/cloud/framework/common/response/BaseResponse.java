/*
 * Response envelope with a success flag, a message, the echoed request id and data. ok sets only
 * success to true, while both error factories leave success false.
 */
package com.lenovo.cloud.framework.common.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 通用响应：是否成功、提示信息、对应的请求 ID 与数据
 *
 * @param <T> 数据泛型
 */
@Data
public class BaseResponse<T> implements Serializable {

    private boolean success;

    private String message;

    private String responseId;

    private T data;

    public static <T> BaseResponse<T> ok() {
        BaseResponse<T> response = new BaseResponse<>();
        response.success = true;
        return response;
    }

    public static <T> BaseResponse<T> error() {
        // Every field stays at its default: success is false and the rest are null.
        return new BaseResponse<>();
    }

    public static <T> BaseResponse<T> error(T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.data = data;
        return response;
    }
}
