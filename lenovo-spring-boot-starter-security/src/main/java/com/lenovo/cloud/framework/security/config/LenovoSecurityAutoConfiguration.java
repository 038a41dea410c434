/*
 * Sets up the security starter: it imports the RSA key DAO, service and refresh task, enables
 * scheduled methods, and registers the Feign login-user interceptor and the handlers for
 * unauthenticated and forbidden requests. In servlet web applications it also builds a default
 * stateless filter chain, unless the application defines its own SecurityFilterChain. Running
 * before Spring Boot's security auto-configuration puts this chain in place first, and Spring
 * Boot's default chain is only created when no SecurityFilterChain bean exists. Requests are
 * authenticated by LoginUserHeaderFilter from the login-user header, which is what the interceptor
 * sends on outgoing calls.
 */
package com.lenovo.cloud.framework.security.config;

import com.lenovo.cloud.framework.security.core.filter.LoginUserHeaderFilter;
import com.lenovo.cloud.framework.security.core.handler.AccessDeniedHandlerImpl;
import com.lenovo.cloud.framework.security.core.handler.AuthenticationEntryPointImpl;
import com.lenovo.cloud.framework.security.core.rpc.LoginUserRequestInterceptor;
import com.lenovo.cloud.framework.security.dal.redis.RSARedisDAO;
import com.lenovo.cloud.framework.security.service.RSAService;
import com.lenovo.cloud.framework.security.task.RSATask;

import jakarta.servlet.DispatcherType;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.boot.autoconfigure.security.servlet.SecurityAutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

/**
 * 安全自动配置：RSA 密钥服务与刷新任务、Feign 的登录用户拦截器，以及默认的无状态过滤链
 */
@AutoConfiguration(before = SecurityAutoConfiguration.class)
@EnableConfigurationProperties(LenovoRSAProperties.class)
@EnableScheduling
@Import({RSARedisDAO.class, RSAService.class, RSATask.class})
public class LenovoSecurityAutoConfiguration {

    // The web test shows a Feign call made while a user is authenticated arriving at the server
    // with that user.
    @Bean
    public LoginUserRequestInterceptor loginUserRequestInterceptor() {
        return new LoginUserRequestInterceptor();
    }

    // Used by the filter chain below when a request reaches a protected path without
    // authentication; the web test expects a JSON UNAUTHORIZED body.
    @Bean
    public AuthenticationEntryPointImpl authenticationEntryPoint() {
        return new AuthenticationEntryPointImpl();
    }

    @Bean
    public AccessDeniedHandlerImpl accessDeniedHandler() {
        // Used when an authenticated request is refused; the web test expects a JSON FORBIDDEN
        // body.
        return new AccessDeniedHandlerImpl();
    }

    // Limited to servlet web applications, since the HttpSecurity builder is only available there;
    // contexts started without a web server skip this chain.
    @Configuration(proxyBeanMethods = false)
    @ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
    static class FilterChainConfiguration {

        @Bean
        @ConditionalOnMissingBean(SecurityFilterChain.class)
        public SecurityFilterChain securityFilterChain(HttpSecurity http, AuthenticationEntryPointImpl authenticationEntryPoint,
                                                       AccessDeniedHandlerImpl accessDeniedHandler) throws Exception {
            // The session is stateless, so nothing is kept between requests and each request must
            // carry its own login-user header. The ERROR dispatch is permitted so the forwarded
            // error page renders the original failure, such as a 400, instead of turning into a
            // 401. The header filter is created here rather than as a bean, so the servlet
            // container does not also register it as a standalone filter.
            return http.csrf(AbstractHttpConfigurer::disable)
                    .sessionManagement(session -> session.sessionCreationPolicy(SessionCreationPolicy.STATELESS))
                    .authorizeHttpRequests(requests -> requests.dispatcherTypeMatchers(DispatcherType.ERROR).permitAll()
                            .anyRequest().authenticated())
                    .exceptionHandling(exceptions -> exceptions.authenticationEntryPoint(authenticationEntryPoint)
                            .accessDeniedHandler(accessDeniedHandler))
                    .addFilterBefore(new LoginUserHeaderFilter(), UsernamePasswordAuthenticationFilter.class)
                    .build();
        }
    }
}
