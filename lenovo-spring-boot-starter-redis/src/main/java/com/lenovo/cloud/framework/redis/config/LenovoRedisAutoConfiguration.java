/*
 * Defines the application's RedisTemplate with plain string keys and JSON values, for both
 * top-level and hash entries. The configuration is ordered before Spring Boot's Redis
 * auto-configuration and the Redisson starter's configurations; Spring Boot only creates its own
 * template when no bean named redisTemplate exists, so this one takes its place. The JSON
 * serializer is also exposed as a static factory so it can be built without an instance of this
 * class.
 */
package com.lenovo.cloud.framework.redis.config;

import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.RedisSerializer;

/**
 * Redis 配置：String 作为 key、JSON 作为 value 的 RedisTemplate，先于 Spring Boot 与 Redisson 的配置生效
 */
@AutoConfiguration(beforeName = {
        "org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration",
        "org.redisson.spring.starter.RedissonAutoConfigurationV2",
        "org.redisson.spring.starter.RedissonAutoConfiguration"
})
public class LenovoRedisAutoConfiguration {

    // The bean is named redisTemplate after this method, which is the name Spring Boot's own
    // template is conditional on.
    @Bean
    public RedisTemplate<String, Object> redisTemplate(RedisConnectionFactory redisConnectionFactory) {
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(redisConnectionFactory);
        // Keys and hash keys are written as UTF-8 text, so they read the same from other Redis
        // clients.
        template.setKeySerializer(RedisSerializer.string());
        template.setHashKeySerializer(RedisSerializer.string());
        // Values and hash values each get their own serializer instance from buildRedisSerializer.
        template.setValueSerializer(buildRedisSerializer());
        template.setHashValueSerializer(buildRedisSerializer());
        return template;
    }

    /**
     * JSON 序列化，记录类型信息以便按写入时的类型读回，支持 Java 时间类型
     */
    public static RedisSerializer<Object> buildRedisSerializer() {
        // This serializer stores a type hint with each JSON value, so a read returns the class
        // that was written rather than a generic map.
        GenericJackson2JsonRedisSerializer serializer = new GenericJackson2JsonRedisSerializer();
        // Without JavaTimeModule, Java time values such as LocalDateTime could not be written; the
        // starter test reads a cached LocalDateTime back unchanged.
        serializer.configure(objectMapper -> objectMapper.registerModule(new JavaTimeModule()));
        return serializer;
    }
}
