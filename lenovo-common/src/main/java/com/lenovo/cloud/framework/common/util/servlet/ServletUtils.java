/*
 * Writes an object to a servlet response as UTF-8 JSON.
 */
package com.lenovo.cloud.framework.common.util.servlet;

import com.lenovo.cloud.framework.common.util.json.JsonUtils;

import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Servlet 工具类
 */
public class ServletUtils {

    /**
     * 将对象以 JSON 写入响应
     */
    public static void writeJSON(HttpServletResponse response, Object object) {
        // Content type and encoding are set before getWriter because the writer's charset is fixed
        // when it is first obtained.
        response.setContentType("application/json;charset=UTF-8");
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        try {
            response.getWriter().write(JsonUtils.toJsonString(object));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
