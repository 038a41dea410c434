/*
 * Registers the sequence generator: the bound SequenceProperties and the JdbcTemplate and
 * RedisTemplate beans come in through the constructor and are passed to a new SequenceUtils, whose
 * afterPropertiesSet callback Spring then runs.
 */
package com.lenovo.cloud.framework.sequence.config;

import com.lenovo.cloud.framework.sequence.properties.SequenceProperties;
import com.lenovo.cloud.framework.sequence.utils.SequenceUtils;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

@Configuration
@EnableConfigurationProperties(SequenceProperties.class)
public class SequenceConfiguration {

    private SequenceProperties sequenceProperties;

    private JdbcTemplate jdbcTemplate;
    private RedisTemplate<String, Object> redisTemplate;

    /**
     * Spring fills all three parameters, so the context must hold a JdbcTemplate and a
     * RedisTemplate<String, Object> bean.
     */
    public SequenceConfiguration(SequenceProperties sequenceProperties, JdbcTemplate jdbcTemplate, RedisTemplate<String, Object> redisTemplate) {
        this.sequenceProperties = sequenceProperties;
        this.jdbcTemplate = jdbcTemplate;
        this.redisTemplate = redisTemplate;
    }

    /***
     * 订单号的工具组件
     * */
    @Bean
    @ConditionalOnMissingBean
    public SequenceUtils sequenceUtils() {
        // Because of @ConditionalOnMissingBean, a SequenceUtils bean defined by the application
        // replaces this one.
        return new SequenceUtils(redisTemplate, jdbcTemplate, sequenceProperties);
    }


}
