/*
 * Immutable error code holding a numeric code, a default message and an optional i18n key. Lombok
 * generates getters and equals from all three final fields.
 */
package com.lenovo.cloud.framework.common.exception;

import lombok.Data;

/**
 * 错误码：编号、默认提示与国际化 key
 */
@Data
public class ErrorCode {

    private final Integer code;

    private final String msg;

    private final String key;

    public ErrorCode(Integer code, String msg) {
        // The two-argument form leaves key null, for codes that have no translation key.
        this(code, msg, null);
    }

    public ErrorCode(Integer code, String msg, String key) {
        this.code = code;
        this.msg = msg;
        this.key = key;
    }
}
