package com.lenovo.cloud.framework.security.core.handler;

import com.lenovo.cloud.framework.common.exception.enums.GlobalErrorCodeConstants;
import com.lenovo.cloud.framework.common.pojo.CommonResult;
import com.lenovo.cloud.framework.common.util.servlet.ServletUtils;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;

import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;

/**
 * Authentication Entry Point implementation.
 * Handles authentication exceptions when a user tries to access a protected resource without being logged in.
 * 
 * When a user attempts to access a protected resource without logging in, this handler:
 * 1. Logs the authentication failure attempt
 * 2. Returns a standardized unauthorized response to the client
 * 
 * This is different from the AccessDeniedHandlerImpl which handles cases where a user is logged in
 * but lacks sufficient permissions.
 */
@Slf4j
public class AuthenticationEntryPointImpl implements AuthenticationEntryPoint {

    /**
     * Handle authentication exceptions by logging the event and returning an unauthorized response
     * 
     * @param request The HTTP request that triggered the exception
     * @param response The HTTP response to be sent back to the client
     * @param authException The authentication exception
     */
    @Override
    public void commence(HttpServletRequest request, HttpServletResponse response, AuthenticationException authException) {
        // Log the authentication failure with relevant details
        log.debug("[commence][\u8bbf\u95ee URL({}) \u65f6\uff0c\u6ca1\u6709\u767b\u5f55]", request.getRequestURI(), authException);
        // Return unauthorized response
        ServletUtils.writeJSON(response, CommonResult.error(GlobalErrorCodeConstants.UNAUTHORIZED));
    }

}
