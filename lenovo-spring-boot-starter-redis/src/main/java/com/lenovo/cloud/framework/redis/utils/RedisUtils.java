/*
 * Holds the application's RedisTemplate through Lombok-generated getter and setter.
 */
package com.lenovo.cloud.framework.redis.utils;

import lombok.Data;

import org.springframework.data.redis.core.RedisTemplate;

/**
 * 持有应用的 RedisTemplate
 */
@Data
public class RedisUtils {

    private RedisTemplate<String, Object> redisTemplate;
}
