/*
 * Boots the example Spring application and turns the Feign interfaces in the pmp and system API
 * packages into injectable RPC clients. Interfaces outside those two packages are not scanned.
 */
package com.lenovo.cloud.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * 示例宿主：启动全部 starter，并启用 pmp 与 system 的 RPC 客户端
 */
@SpringBootApplication
@EnableFeignClients(basePackages = {"com.lenovo.cloud.module.pmp.api", "com.lenovo.cloud.module.system.api"})
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
