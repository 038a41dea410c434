/*
 * Lets a cache name carry its own entry time-to-live after a "#", on top of the default cache
 * configuration. Every cache the manager creates passes through createRedisCache, which splits the
 * name, replaces the TTL on a copy of the configuration when one is given, and registers the cache
 * under the part before the "#".
 */
package com.lenovo.cloud.framework.redis.core;

import org.springframework.boot.convert.DurationStyle;
import org.springframework.data.redis.cache.RedisCache;
import org.springframework.data.redis.cache.RedisCacheConfiguration;
import org.springframework.data.redis.cache.RedisCacheManager;
import org.springframework.data.redis.cache.RedisCacheWriter;
import org.springframework.util.StringUtils;

/**
 * 支持在缓存名中指定过期时间的 RedisCacheManager：名为 "orders#30s" 的缓存，缓存名为 orders，过期时间为 30 秒；
 * 没有 # 的缓存名使用默认过期时间
 */
public class TimeoutRedisCacheManager extends RedisCacheManager {

    private static final String SPLIT = "#";

    public TimeoutRedisCacheManager(RedisCacheWriter cacheWriter, RedisCacheConfiguration defaultCacheConfiguration) {
        super(cacheWriter, defaultCacheConfiguration);
    }

    @Override
    protected RedisCache createRedisCache(String name, RedisCacheConfiguration cacheConfig) {
        // Only the first "#" splits the name; for "orders#30s" the index is 6, the TTL text is
        // "30s" and the cache name is "orders".
        int index = name.indexOf(SPLIT);
        if (index < 0) {
            return super.createRedisCache(name, cacheConfig);
        }
        String ttl = name.substring(index + 1);
        // For "orders#" the TTL text is empty, so the default TTL stays, but the name is still cut
        // to "orders".
        if (StringUtils.hasText(ttl)) {
            // detectAndParse accepts both "30s" and the ISO form "PT30S", treats a bare number as
            // milliseconds, and throws IllegalArgumentException on unreadable text; entryTtl
            // returns a new configuration, so the shared default keeps its TTL.
            cacheConfig = cacheConfig.entryTtl(DurationStyle.detectAndParse(ttl));
        }
        return super.createRedisCache(name.substring(0, index), cacheConfig);
    }
}
