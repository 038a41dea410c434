package com.lenovo.cloud.framework.sequence.properties;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 序列号配置，绑定 lenovo.sequence.*
 */
@Data
@ConfigurationProperties(prefix = "lenovo.sequence")
public class SequenceProperties {

    /**
     * 数据库类型：h2、mysql、informix、oracle
     */
    private String databaseType;

    /**
     * 保存序列号的表名
     */
    private String tableName;
}
