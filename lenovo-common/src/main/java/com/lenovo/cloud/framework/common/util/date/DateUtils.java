/*
 * Returns the current date-time in the system default time zone.
 */
package com.lenovo.cloud.framework.common.util.date;

import java.time.LocalDateTime;

/**
 * 时间工具类
 */
public class DateUtils {

    public static LocalDateTime now() {
        return LocalDateTime.now();
    }
}
