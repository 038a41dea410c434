/*
 * Uniform result wrapper. success puts the data under code 0 with an empty message; error copies
 * code and message from an ErrorCode and leaves data null. The @Data getters and setters let JSON
 * libraries fill and read it.
 */
package com.lenovo.cloud.framework.common.pojo;

import com.lenovo.cloud.framework.common.exception.ErrorCode;

import java.io.Serializable;

import lombok.Data;

/**
 * 通用返回：code 为 0 表示成功，其余为错误码
 *
 * @param <T> 数据泛型
 */
@Data
public class CommonResult<T> implements Serializable {

    public static final Integer SUCCESS_CODE = 0;

    private Integer code;

    private T data;

    private String msg;

    public static <T> CommonResult<T> success(T data) {
        CommonResult<T> result = new CommonResult<>();
        result.code = SUCCESS_CODE;
        result.data = data;
        result.msg = "";
        return result;
    }

    /**
     * Only code and msg are taken from the ErrorCode; its key is not copied.
     */
    public static <T> CommonResult<T> error(ErrorCode errorCode) {
        CommonResult<T> result = new CommonResult<>();
        result.code = errorCode.getCode();
        result.msg = errorCode.getMsg();
        return result;
    }
}
