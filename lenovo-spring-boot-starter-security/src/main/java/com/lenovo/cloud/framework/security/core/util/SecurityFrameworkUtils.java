/*
 * Reads the logged-in user from the current security context, returning null when there is no
 * authentication or its principal is not a LoginUser.
 */
package com.lenovo.cloud.framework.security.core.util;

import com.lenovo.cloud.framework.security.core.LoginUser;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * 安全工具类：从当前认证信息中取登录用户
 */
public class SecurityFrameworkUtils {

    public static LoginUser getLoginUser() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication != null && authentication.getPrincipal() instanceof LoginUser loginUser) {
            return loginUser;
        }
        return null;
    }

    /**
     * Null both for an anonymous request and for a LoginUser without an id.
     */
    public static Long getLoginUserId() {
        LoginUser loginUser = getLoginUser();
        return loginUser != null ? loginUser.getId() : null;
    }
}
