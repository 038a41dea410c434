/*
 * Groups string constants for Graph calls into nested interfaces: the requested scope,
 * comma-separated field lists for mail and meeting queries, parameter names for a start and end
 * time, and a time zone ID.
 */
package com.lenovo.cloud.framework.mail.core.constants;

/**
 * Microsoft Graph API 常量定义
 */
public interface MicrosoftGraphConstants {

    /**
     * The scope GraphClientConfig requests for the graphClient bean.
     */
    interface Scope {
        String DEFAULT = "https://graph.microsoft.com/.default";
    }

    interface Mail {
        String SELECT_FIELDS = "subject,receivedDateTime,from,isRead";
    }

    interface Meeting {
        String SELECT_FIELDS = "subject,start,end,location,attendees,onlineMeeting";
        String PARAM_START_TIME = "startDateTime";
        String PARAM_END_TIME = "endDateTime";
    }

    interface TimeZone {
        String ASIA_SHANGHAI = "Asia/Shanghai";
    }
}
