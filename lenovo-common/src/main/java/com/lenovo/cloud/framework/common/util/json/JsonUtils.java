/*
 * Shared Jackson mapper that converts objects to and from JSON text, rethrowing Jackson's checked
 * errors as UncheckedIOException.
 */
package com.lenovo.cloud.framework.common.util.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.UncheckedIOException;

/**
 * JSON 工具类
 */
public class JsonUtils {

    /**
     * Configured once and afterwards only read, so one instance can be shared across threads.
     * JavaTimeModule handles LocalDateTime, dates are written as ISO text instead of number
     * arrays, and unknown JSON fields are ignored instead of failing.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    public static String toJsonString(Object object) {
        try {
            return OBJECT_MAPPER.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        try {
            return OBJECT_MAPPER.readValue(text, clazz);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }
}
