/*
 * Holds shared Redis string constants: a base URL path and a key prefix.
 */
package com.lenovo.cloud.framework.redis.constants;

public abstract class RedisConstants {

    /**
     * 应用首页URL
     */
    public static final String APP_BASE_CONTEXT = "/redis";

    /**
     * redis 前缀
     */
    public static final String REDIS_PREFIX = "redis";

}
