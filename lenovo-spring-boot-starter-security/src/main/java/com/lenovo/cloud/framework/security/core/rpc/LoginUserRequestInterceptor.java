package com.lenovo.cloud.framework.security.core.rpc;

import com.lenovo.cloud.framework.common.util.json.JsonUtils;
import com.lenovo.cloud.framework.security.core.LoginUser;
import com.lenovo.cloud.framework.security.core.util.SecurityFrameworkUtils;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import lombok.extern.slf4j.Slf4j;

/**
 * RPC interceptor for adding login user information to inter-service communication headers.
 * 
 * This interceptor facilitates user authentication across microservices by:
 * - Extracting the currently authenticated user from the security context
 * - Serializing the user information to JSON format
 * - URL encoding the JSON string for safe transmission in headers
 * - Adding the encoded user information to the "login-user" header of outgoing RPC requests
 * 
 * @see feign.RequestInterceptor
 * @see com.lenovo.cloud.framework.security.core.LoginUser
 * @see com.lenovo.cloud.framework.security.core.util.SecurityFrameworkUtils
 */
@Slf4j
public class LoginUserRequestInterceptor implements RequestInterceptor {

    /**
     * Processes the request template before sending to add login user information.
     * 
     * This method retrieves the current user from the security context and adds
     * their information as a header in the format understood by other services.
     * If there is no authenticated user, no header is added.
     * 
     * @param requestTemplate the template for the outgoing request being processed
     */
    @Override
    public void apply(RequestTemplate requestTemplate) {
        // Get the current authenticated user from security context
        LoginUser user = SecurityFrameworkUtils.getLoginUser();
        
        // If no authenticated user, skip adding header
        if (user == null) {
            // No header is added here, so the receiving service gets no login user for this call.
            return;
        }
        
        // Serialize and encode user information, then add to header
        try {
            // The JSON is URL-encoded as UTF-8 so that quotes, braces and non-ASCII characters in
            // user fields fit in a header value; for example, "{" becomes "%7B". The receiver must
            // URL-decode the value with UTF-8 before parsing the JSON.
            String userStr = URLEncoder.encode(JsonUtils.toJsonString(user), StandardCharsets.UTF_8);
            requestTemplate.header("login-user", userStr);
        } catch (Exception ex) {
            log.error("[apply][\u5e8f\u5217\u5316 LoginUser({}) \u53d1\u751f\u5f02\u5e38]", user, ex);
            // The exception is rethrown so the outgoing request fails instead of going out without
            // the user header.
            throw ex;
        }
    }

}
