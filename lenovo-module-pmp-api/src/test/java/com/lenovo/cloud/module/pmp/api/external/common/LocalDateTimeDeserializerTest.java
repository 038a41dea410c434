/*
 * Checks how IssueSaveReqDTO date fields are read from JSON. The first test gives a plain
 * ObjectMapper space-separated text, epoch milliseconds, an empty string and a slash-formatted
 * date. It expects the same local time from the first two, null from the empty string and
 * InvalidFormatException from the slash date. The second test writes ISO text with a Spring-built
 * mapper and reads it back, so fractional seconds must survive the round trip.
 */
package com.lenovo.cloud.module.pmp.api.external.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.exc.InvalidFormatException;
import com.lenovo.cloud.module.pmp.api.external.issue.dto.IssueSaveReqDTO;

import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.jupiter.api.Test;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

class LocalDateTimeDeserializerTest {

    private final ObjectMapper objectMapper = new ObjectMapper();

    @Test
    void readsTextAndEpochMillis() throws Exception {
        // The millis are computed in the system default zone, which is the zone numbers are read
        // back in, so 18:00 is expected on any host.
        long millis = LocalDateTime.of(2025, 3, 1, 18, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        IssueSaveReqDTO issue = objectMapper.readValue("{\"dueDate\":\"2025-03-01 18:00:00\",\"planStartTime\":" + millis
                + ",\"planEndTime\":\"\"}", IssueSaveReqDTO.class);
        assertEquals(LocalDateTime.of(2025, 3, 1, 18, 0), issue.getDueDate());
        assertEquals(LocalDateTime.of(2025, 3, 1, 18, 0), issue.getPlanStartTime());
        assertNull(issue.getPlanEndTime());
        // Text with neither a 'T' nor the space pattern must fail rather than yield null.
        assertThrows(InvalidFormatException.class, () -> objectMapper.readValue("{\"dueDate\":\"01/03/2025\"}", IssueSaveReqDTO.class));
    }

    @Test
    void readsWhatTheClientWrites() throws Exception {
        // the mapper as Spring Boot configures it for the Feign encoder: ISO text instead of timestamps
        ObjectMapper applicationMapper = Jackson2ObjectMapperBuilder.json()
                .featuresToDisable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS).build();
        IssueSaveReqDTO issue = new IssueSaveReqDTO();
        issue.setPlanStartTime(LocalDateTime.of(2025, 6, 30, 17, 45, 15));
        // A quarter-second fraction checks that nanoseconds survive writing and reading.
        issue.setDueDate(LocalDateTime.of(2025, 7, 1, 9, 0, 0, 250_000_000));
        String json = applicationMapper.writeValueAsString(issue);

        IssueSaveReqDTO read = applicationMapper.readValue(json, IssueSaveReqDTO.class);
        assertEquals(issue.getPlanStartTime(), read.getPlanStartTime());
        assertEquals(issue.getDueDate(), read.getDueDate());
    }
}
