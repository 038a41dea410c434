/*
 * Reads a JSON integer as epoch milliseconds in the JVM default zone. Reads JSON text by trimming
 * it and parsing it as ISO when a 'T' follows at least one character, otherwise with the
 * space-separated pattern. Blank text gives null.
 */
package com.lenovo.cloud.module.pmp.api.external.common;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.springframework.util.StringUtils;

/**
 * 读取 yyyy-MM-dd HH:mm:ss 文本、ISO 文本（yyyy-MM-ddTHH:mm:ss）或毫秒时间戳为 LocalDateTime；时间戳按系统默认时区换算，空文本为 null
 */
public class LocalDateTimeDeserializer extends JsonDeserializer<LocalDateTime> {

    /**
     * This pattern rejects fractional seconds; ISO text with a 'T' takes the other branch, which
     * accepts them.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public LocalDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        if (parser.hasToken(JsonToken.VALUE_NUMBER_INT)) {
            // The result depends on the host's default zone, so the same number can give different
            // local times on differently configured machines.
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(parser.getLongValue()), ZoneId.systemDefault());
        }
        String text = parser.getValueAsString();
        if (!StringUtils.hasText(text)) {
            return null;
        }
        try {
            String value = text.trim();
            // Example: "2025-03-01T18:00" has 'T' at index 10 and is parsed as ISO, while
            // "2025-03-01 18:00:00" must match FORMATTER exactly.
            return value.indexOf('T') > 0 ? LocalDateTime.parse(value) : LocalDateTime.parse(value, FORMATTER);
        } catch (RuntimeException e) {
            // The untrimmed text is reported, and the test expects InvalidFormatException from
            // here.
            return (LocalDateTime) context.handleWeirdStringValue(LocalDateTime.class, text, "expected yyyy-MM-dd HH:mm:ss, ISO date-time or epoch milliseconds");
        }
    }
}
