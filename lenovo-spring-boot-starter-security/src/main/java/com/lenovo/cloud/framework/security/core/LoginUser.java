package com.lenovo.cloud.framework.security.core;

import lombok.Data;

/**
 * 登录用户
 */
@Data
public class LoginUser {

    /**
     * 用户编号
     */
    private Long id;
}
