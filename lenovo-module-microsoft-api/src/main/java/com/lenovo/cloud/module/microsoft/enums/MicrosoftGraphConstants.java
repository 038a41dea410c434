/*
 * Microsoft Graph strings: an auth scope, mail and meeting field lists, query parameter names and
 * a time zone.
 */
package com.lenovo.cloud.module.microsoft.enums;

/**
 * Microsoft Graph API 常量定义
 *
 */
public interface MicrosoftGraphConstants {

    /**
     * 认证相关常量
     */
    interface Scope {
        /**
         * The .default scope requests all permissions already granted to the app.
         */
        String DEFAULT = "https://graph.microsoft.com/.default";
    }

    /**
     * 邮件相关常量
     */
    interface Mail {
        String SELECT_FIELDS = "subject,receivedDateTime,from,isRead";
    }

    /**
     * 会议相关常量
     */
    interface Meeting {
        String SELECT_FIELDS = "subject,start,end,location,attendees,onlineMeeting";
        String PARAM_START_TIME = "startDateTime";
        String PARAM_END_TIME = "endDateTime";
    }

    /**
     * 时区常量
     */
    interface TimeZone {
        /**
         * An IANA zone ID.
         */
        String ASIA_SHANGHAI = "Asia/Shanghai";
    }

}
