/*
 * Binds the lenovo.cache settings, which hold the SCAN batch size used when clearing Redis caches.
 */
package com.lenovo.cloud.framework.redis.config;

import lombok.Data;
import lombok.experimental.Accessors;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.validation.annotation.Validated;

@ConfigurationProperties("lenovo.cache")
@Validated
@Data
@Accessors(chain = true)
public class LenovoCacheProperties {

    private static final Integer REDIS_SCAN_BATCH_SIZE_DEFAULT = 30;

    private Integer redisScanBatchSize = REDIS_SCAN_BATCH_SIZE_DEFAULT;

}
