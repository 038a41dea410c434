package com.lenovo.cloud.stub.rpc;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;

/**
 * Part of the stand-in servers: collections of records kept in memory, seeded from the seed file.
 * Every seed key holding a list of objects becomes a collection keyed by each record's id.
 */
@Component
public class RecordStore {

    private final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    private final Map<String, Object> seed;

    private final AtomicLong ids = new AtomicLong(1000);

    public RecordStore(ObjectMapper objectMapper, @Value("${stub.seed}") Resource seedFile) throws IOException {
        try (InputStream in = seedFile.getInputStream()) {
            seed = objectMapper.readValue(in, new TypeReference<Map<String, Object>>() {
            });
        }
        seed.forEach((name, value) -> {
            if (value instanceof List<?> list && !list.isEmpty() && list.get(0) instanceof Map) {
                for (Object record : list) {
                    Map<String, Object> copy = new LinkedHashMap<>(castMap(record));
                    collection(name).put(String.valueOf(copy.get("id")), copy);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }

    /** A seed value that is not a collection, such as the list of function manager ids. */
    public Object seedValue(String name) {
        return seed.get(name);
    }

    private synchronized Map<String, Map<String, Object>> collection(String name) {
        return collections.computeIfAbsent(name, key -> new LinkedHashMap<>());
    }

    public synchronized String create(String name, Map<String, Object> body) {
        String id = String.valueOf(ids.incrementAndGet());
        Map<String, Object> record = new LinkedHashMap<>(body);
        record.put("id", id);
        collection(name).put(id, record);
        return id;
    }

    public synchronized Map<String, Object> get(String name, Object id) {
        return collection(name).get(String.valueOf(id));
    }

    /** Merges the given non-null values, id aside, into the stored record; false when no record has that id. */
    public synchronized boolean merge(String name, Object id, Map<String, Object> changes) {
        Map<String, Object> record = get(name, id);
        if (id == null || record == null) {
            return false;
        }
        changes.forEach((key, value) -> {
            if (!"id".equals(key) && value != null) {
                record.put(key, value);
            }
        });
        return true;
    }

    public synchronized List<Map<String, Object>> all(String name) {
        return new ArrayList<>(collection(name).values());
    }

    /** The records whose fields equal every parameter that names a field of the collection. */
    public synchronized List<Map<String, Object>> filter(String name, Map<String, String> params) {
        Set<String> fields = collection(name).values().stream().flatMap(record -> record.keySet().stream()).collect(Collectors.toSet());
        return collection(name).values().stream()
                .filter(record -> params.entrySet().stream().filter(param -> fields.contains(param.getKey()))
                        .allMatch(param -> Objects.equals(param.getValue(), text(record.get(param.getKey())))))
                .collect(Collectors.toList());
    }

    /** The filtered records of page pageNo (from 1) of pageSize, with the filtered total. */
    public Map<String, Object> page(String name, Map<String, String> params) {
        List<Map<String, Object>> matches = filter(name, params);
        int pageNo = Integer.parseInt(params.getOrDefault("pageNo", "1"));
        int pageSize = Integer.parseInt(params.getOrDefault("pageSize", "10"));
        int from = Math.min(matches.size(), Math.max(0, (pageNo - 1) * pageSize));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", matches.subList(from, Math.min(matches.size(), from + pageSize)));
        page.put("total", matches.size());
        return page;
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
