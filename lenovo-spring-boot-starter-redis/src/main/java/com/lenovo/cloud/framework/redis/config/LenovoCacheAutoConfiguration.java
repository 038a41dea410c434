/*
 * Registers the Spring caching and Redis helper beans. A primary cache configuration builds key
 * prefixes, value serialization, TTL and null-value rules from the standard cache properties, and
 * it feeds a cache manager that writes through a non-locking writer with SCAN-based batch
 * clearing. The lock properties bound here go to the lock utility bean, and caching is switched on
 * for the application.
 */
package com.lenovo.cloud.framework.redis.config;

import com.lenovo.cloud.framework.redis.core.TimeoutRedisCacheManager;
import com.lenovo.cloud.framework.redis.properties.RedisLockProperties;
import com.lenovo.cloud.framework.redis.utils.RedisLockUtils;
import com.lenovo.cloud.framework.redis.utils.RedisUtils;

import java.util.Objects;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.cache.CacheProperties;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Primary;
import org.springframework.data.redis.cache.BatchStrategies;
import org.springframework.data.redis.cache.RedisCacheConfiguration;
import org.springframework.data.redis.cache.RedisCacheManager;
import org.springframework.data.redis.cache.RedisCacheWriter;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializationContext;
import org.springframework.util.StringUtils;

@AutoConfiguration
@EnableConfigurationProperties({CacheProperties.class, LenovoCacheProperties.class, RedisLockProperties.class})
@EnableCaching
public class LenovoCacheAutoConfiguration {

    // Bound lock settings, taken through the constructor and passed only to the lock utility bean.
    private RedisLockProperties redisLockProperties;

    public LenovoCacheAutoConfiguration(final RedisLockProperties redisLockProperties) {
        this.redisLockProperties = redisLockProperties;
    }

    @Bean
    @Primary
    public RedisCacheConfiguration redisCacheConfiguration(CacheProperties cacheProperties) {
        // Each cache name gets its prefix computed when a key is built, and values use the shared
        // serializer from the Redis auto-configuration.
        RedisCacheConfiguration configuration = RedisCacheConfiguration.defaultCacheConfig()
                .computePrefixWith(cacheName -> {
                    String keyPrefix = cacheProperties.getRedis().getKeyPrefix();
                    if (StringUtils.hasText(keyPrefix)) {
                        // 规范：
                        // 1. 如果前缀想要自定义，请以 : 结尾配置
                        // 2. 如果前缀不需要自定义，使用默认的即可，格式为 cacheName + ":"
                        keyPrefix = keyPrefix.lastIndexOf(":") == -1 ? keyPrefix + ":" : keyPrefix;
                        // A colon is appended only when the prefix has none anywhere: "app" gives
                        // "app:users:" for cache "users", while "app:v1" stays as it is and gives
                        // "app:v1users:".
                        return keyPrefix + cacheName + ":";
                    } else {
                        // With no prefix configured, or one that is only whitespace, cache "users"
                        // gets "users:".
                        return cacheName + ":";
                    }

                })
                // 设置 RedisSerializer
                .serializeValuesWith(RedisSerializationContext.SerializationPair.fromSerializer(LenovoRedisAutoConfiguration.buildRedisSerializer()));

        // 设置 CacheProperties.Redis 的属性
        CacheProperties.Redis redisProperties = cacheProperties.getRedis();
        // Without a configured time-to-live, the default configuration's expiry setting is kept.
        if (redisProperties.getTimeToLive() != null) {
            configuration = configuration.entryTtl(redisProperties.getTimeToLive());
        }
        if (!redisProperties.isCacheNullValues()) {
            configuration = configuration.disableCachingNullValues();
        }
        // When key prefixes are turned off, the prefix function above is not applied to keys.
        if (!redisProperties.isUseKeyPrefix()) {
            configuration = configuration.disableKeyPrefix();
        }

        return configuration;
    }

    @Bean
    public RedisCacheManager redisCacheManager(RedisTemplate<String, Object> redisTemplate,
                                               RedisCacheConfiguration redisCacheConfiguration,
                                               LenovoCacheProperties lenovoCacheProperties) {

        // Throws NullPointerException if the template has no connection factory. The scan batch
        // size (30 by default) sets how many keys each SCAN step fetches when a cache is cleared
        // by pattern.
        RedisCacheWriter writer = RedisCacheWriter.nonLockingRedisCacheWriter(Objects.requireNonNull(redisTemplate.getConnectionFactory()),
                BatchStrategies.scan(lenovoCacheProperties.getRedisScanBatchSize()));

        // 创建 RedisCacheManager 对象
        return new TimeoutRedisCacheManager(writer, redisCacheConfiguration);
    }

    // Created when redis.lock.enabled is true or not set at all.
    @Bean
    @ConditionalOnProperty(prefix = "redis.lock", name = "enabled", havingValue = "true" ,  matchIfMissing = true)
    public RedisLockUtils redisLockUtils(StringRedisTemplate stringRedisTemplate) {
        return new RedisLockUtils(stringRedisTemplate, redisLockProperties);
    }

    @Bean
    public RedisUtils redisUtils(RedisTemplate redisTemplate) {
        // Takes the raw template, so it uses whatever serializers that template bean was built
        // with.
        RedisUtils redisUtils = new RedisUtils();
        redisUtils.setRedisTemplate(redisTemplate);
        return redisUtils;
    }
}
