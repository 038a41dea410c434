/*
 * Runs a real web server on a random port to check the default security chain end to end. Requests
 * without a valid login-user header must get the JSON unauthorized body, authenticated requests
 * reach the controller, an access-denied exception gives the JSON forbidden body, and other errors
 * keep their own status. A Feign client calling the same server checks that the logged-in user of
 * the calling thread travels with the call. Tests that set the security context on the test thread
 * rely on the cleanup after each test to remove it.
 */
package com.lenovo.cloud.framework.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lenovo.cloud.framework.common.exception.enums.GlobalErrorCodeConstants;
import com.lenovo.cloud.framework.common.pojo.CommonResult;
import com.lenovo.cloud.framework.common.util.json.JsonUtils;
import com.lenovo.cloud.framework.security.core.LoginUser;
import com.lenovo.cloud.framework.security.core.util.SecurityFrameworkUtils;

import jakarta.annotation.Resource;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Import;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Lazy attribute resolution lets the Feign client resolve its URL, which uses the random
 * local.server.port, when it is first used rather than at startup.
 */
@SpringBootTest(classes = SecurityWebTest.App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "spring.data.redis.host=127.0.0.1",
        "spring.cloud.openfeign.lazy-attributes-resolution=true"})
class SecurityWebTest {

    // Only WhoAmIClient is registered as a Feign client.
    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableFeignClients(clients = WhoAmIClient.class)
    @Import(WhoAmIController.class)
    static class App {
    }

    @RestController
    static class WhoAmIController {

        /**
         * Returns the id taken from the request's login-user header.
         */
        @GetMapping("/whoami")
        public CommonResult<Long> whoAmI() {
            return CommonResult.success(SecurityFrameworkUtils.getLoginUserId());
        }

        /**
         * The text parameter is required, so calling without it gives a 400.
         */
        @GetMapping("/echo")
        public CommonResult<String> echo(@RequestParam("text") String text) {
            return CommonResult.success(text);
        }

        /**
         * The exception reaches the access-denied handler, which answers with the FORBIDDEN body.
         */
        @GetMapping("/denied")
        public CommonResult<Boolean> denied() {
            throw new AccessDeniedException("no role");
        }
    }

    // Calls back into this same server through the configured random port.
    @FeignClient(name = "whoami", url = "http://127.0.0.1:${local.server.port}")
    interface WhoAmIClient {

        @GetMapping("/whoami")
        CommonResult<Long> whoAmI();
    }

    @LocalServerPort
    private int port;

    @Resource
    private WhoAmIClient whoAmIClient;

    // The Feign test sets an authentication on the test thread; clearing it keeps it from leaking
    // into later tests.
    @AfterEach
    void logout() {
        SecurityContextHolder.clearContext();
    }

    // The JSON is URL-encoded here, matching the decoding in LoginUserHeaderFilter.
    private HttpResponse<String> get(String path, String loginUserJson) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path));
        if (loginUserJson != null) {
            request.header("login-user", URLEncoder.encode(loginUserJson, StandardCharsets.UTF_8));
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void answersUnauthorizedAndForbiddenAsJson() throws Exception {
        // Without the header the request is anonymous and gets the UNAUTHORIZED body.
        HttpResponse<String> anonymous = get("/whoami", null);
        assertEquals(JsonUtils.toJsonString(CommonResult.error(GlobalErrorCodeConstants.UNAUTHORIZED)), anonymous.body());

        HttpResponse<String> loggedIn = get("/whoami", "{\"id\":42}");
        assertEquals(200, loggedIn.statusCode());
        // A raw CommonResult parse yields the id as an Integer, so it is compared with the int 42.
        assertEquals(42, JsonUtils.parseObject(loggedIn.body(), CommonResult.class).getData());

        HttpResponse<String> denied = get("/denied", "{\"id\":42}");
        assertEquals(JsonUtils.toJsonString(CommonResult.error(GlobalErrorCodeConstants.FORBIDDEN)), denied.body());

        // An unreadable header is treated like no header.
        assertEquals(JsonUtils.toJsonString(CommonResult.error(GlobalErrorCodeConstants.UNAUTHORIZED)),
                get("/whoami", "not json").body());

        // the error answer of a logged-in request is its own, not the 401 of the forwarded /error dispatch
        HttpResponse<String> badRequest = get("/echo", "{\"id\":42}");
        // Missing the text parameter gives Spring Boot's own error body, whose status field also
        // reads 400.
        assertEquals(400, badRequest.statusCode());
        assertEquals(400, JsonUtils.parseObject(badRequest.body(), Map.class).get("status"));
    }

    @Test
    void feignCallsCarryTheLoggedInUser() {
        LoginUser user = new LoginUser();
        user.setId(7L);
        // The interceptor reads this authentication on the calling thread and sends it as the
        // header, so the server answers with id 7.
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(user, null, Collections.emptyList()));
        assertEquals(7L, whoAmIClient.whoAmI().getData());

        // With the context cleared, the call goes out without a user and the reply carries code
        // 401.
        SecurityContextHolder.clearContext();
        assertEquals(401, whoAmIClient.whoAmI().getCode());
    }
}
