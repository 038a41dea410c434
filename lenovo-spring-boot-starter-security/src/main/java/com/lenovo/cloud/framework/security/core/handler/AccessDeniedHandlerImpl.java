package com.lenovo.cloud.framework.security.core.handler;

import com.lenovo.cloud.framework.common.exception.enums.GlobalErrorCodeConstants;
import com.lenovo.cloud.framework.common.pojo.CommonResult;
import com.lenovo.cloud.framework.common.util.servlet.ServletUtils;
import com.lenovo.cloud.framework.security.core.util.SecurityFrameworkUtils;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import lombok.extern.slf4j.Slf4j;

import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandler;

/**
 * Access Denied Handler implementation.
 * Handles access denied exceptions when a user tries to access a resource without sufficient permissions.
 * 
 * When a user attempts to access a resource without sufficient permissions, this handler:
 * 1. Logs the access denied attempt with relevant details
 * 2. Returns a standardized forbidden response to the client
 */
@Slf4j
public class AccessDeniedHandlerImpl implements AccessDeniedHandler {

    /**
     * Handle access denied exceptions by logging the event and returning a forbidden response
     * 
     * @param request The HTTP request that triggered the exception
     * @param response The HTTP response to be sent back to the client
     * @param e The access denied exception
     * @throws IOException If an I/O error occurs
     * @throws ServletException If a servlet error occurs
     */
    @Override
    public void handle(HttpServletRequest request, HttpServletResponse response, AccessDeniedException e) throws IOException, ServletException {
        // Log the access denied attempt with relevant details
        log.warn("[commence][\u8bbf\u95ee URL({}) \u65f6\uff0c\u7528\u6237({}) \u6743\u9650\u4e0d\u591f]", request.getRequestURI(),
                SecurityFrameworkUtils.getLoginUserId(), e);
        // Return forbidden response
        ServletUtils.writeJSON(response, CommonResult.error(GlobalErrorCodeConstants.FORBIDDEN));
    }
}
