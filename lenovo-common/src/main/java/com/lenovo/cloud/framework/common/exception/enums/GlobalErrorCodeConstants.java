/*
 * Shared ErrorCode instances whose numeric codes match the HTTP statuses 401 and 403.
 */
package com.lenovo.cloud.framework.common.exception.enums;

import com.lenovo.cloud.framework.common.exception.ErrorCode;

/**
 * 全局错误码，与 HTTP 状态码一致
 */
public interface GlobalErrorCodeConstants {

    ErrorCode UNAUTHORIZED = new ErrorCode(401, "账号未登录");

    ErrorCode FORBIDDEN = new ErrorCode(403, "没有该操作权限");
}
