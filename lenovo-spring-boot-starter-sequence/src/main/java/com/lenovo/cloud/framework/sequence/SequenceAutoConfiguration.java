package com.lenovo.cloud.framework.sequence;

import com.lenovo.cloud.framework.sequence.config.SequenceConfiguration;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.AutoConfigurationPackage;
import org.springframework.context.annotation.Import;

/**
 * sequence 自动配置类。
 */
@AutoConfiguration(afterName = {"com.lenovo.cloud.framework.redis.config.LenovoRedisAutoConfiguration",
        "org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration",
        "org.springframework.boot.autoconfigure.jdbc.JdbcTemplateAutoConfiguration"})
@AutoConfigurationPackage
@Import(SequenceConfiguration.class)
public class SequenceAutoConfiguration {

}
