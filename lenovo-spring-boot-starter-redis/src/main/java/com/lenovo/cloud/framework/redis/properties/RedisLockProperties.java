package com.lenovo.cloud.framework.redis.properties;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Redis 锁配置，绑定 redis.lock.*
 */
@Data
@ConfigurationProperties(prefix = "redis.lock")
public class RedisLockProperties {

    /**
     * 是否创建 RedisLockUtils
     */
    private Boolean enabled = true;

    /**
     * 锁的有效时长（毫秒）
     */
    private Long timeout = 30000L;

    /**
     * 锁 key 的前缀
     */
    private String prefix = "lock:";
}
