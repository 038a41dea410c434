/*
 * Authenticates a request from its login-user header, which is decoded from URL form, parsed as
 * JSON into a LoginUser and set as the principal of the current security context. A missing, blank
 * or unreadable header leaves the request anonymous, so the chain's authorization rules decide
 * whether it is refused. The filter runs once per request and always passes the request on.
 */
package com.lenovo.cloud.framework.security.core.filter;

import com.lenovo.cloud.framework.common.util.json.JsonUtils;
import com.lenovo.cloud.framework.security.core.LoginUser;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import lombok.extern.slf4j.Slf4j;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.StringUtils;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * 接收 LoginUserRequestInterceptor 发送的 login-user 请求头：URL 解码后按 JSON 读成 LoginUser，作为当前认证的用户
 */
@Slf4j
public class LoginUserHeaderFilter extends OncePerRequestFilter {

    /**
     * The header name must match the one the sending side writes.
     */
    private static final String LOGIN_USER_HEADER = "login-user";

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        String header = request.getHeader(LOGIN_USER_HEADER);
        // Without the header no authentication is set here, and a protected path answers with the
        // unauthorized response.
        if (StringUtils.hasText(header)) {
            try {
                // The header is URL-decoded first because senders encode it; "%7B%22id%22%3A42%7D"
                // decodes to {"id":42} and gives a principal with id 42, no credentials and no
                // authorities.
                LoginUser loginUser = JsonUtils.parseObject(URLDecoder.decode(header, StandardCharsets.UTF_8), LoginUser.class);
                SecurityContextHolder.getContext().setAuthentication(
                        new UsernamePasswordAuthenticationToken(loginUser, null, Collections.emptyList()));
            } catch (RuntimeException e) {
                log.warn("[doFilterInternal][login-user 请求头无法解析: {}]", header, e);
            }
        }
        chain.doFilter(request, response);
    }
}
