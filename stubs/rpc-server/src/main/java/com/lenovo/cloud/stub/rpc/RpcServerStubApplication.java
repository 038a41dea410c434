package com.lenovo.cloud.stub.rpc;

import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.http.HttpMessageConvertersAutoConfiguration;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.DispatcherServletAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.ServletWebServerFactoryAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.WebMvcAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.annotation.ComponentScan;

/**
 * Stand-in for the pmp-server and system-server that the Feign clients of lenovo-module-pmp-api and
 * lenovo-module-system-api call. Those servers are not part of this project; this process serves
 * their RPC paths from records kept in memory and seeded from seed.json at start. Its settings are in
 * rpc-server-stub.yml. Only the web auto-configurations are imported, so it also runs beside the
 * example's starters in one JVM.
 */
@SpringBootConfiguration
@ComponentScan
@ImportAutoConfiguration({ServletWebServerFactoryAutoConfiguration.class, DispatcherServletAutoConfiguration.class,
        WebMvcAutoConfiguration.class, HttpMessageConvertersAutoConfiguration.class, JacksonAutoConfiguration.class})
public class RpcServerStubApplication {

    public static void main(String[] args) {
        new SpringApplicationBuilder(RpcServerStubApplication.class).properties("spring.config.name=rpc-server-stub").run(args);
    }
}
