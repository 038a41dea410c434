/*
 * Error codes for Outlook mail, meeting and authentication failures, each pairing a numeric code,
 * a default Chinese message and a dotted key.
 */
package com.lenovo.cloud.module.microsoft.enums;

import com.lenovo.cloud.framework.common.exception.ErrorCode;

public interface ErrorCodeConstants {


    /**
     * Codes run consecutively from 1_004_000_001 to 1_004_000_005 in declaration order.
     */
    ErrorCode OUTLOOK_SEND_MAIL_ERROR = new ErrorCode(1_004_000_001, "发送邮件失败", "microsoft.outlook.send.mail.error");
    ErrorCode OUTLOOK_GET_MAIL_ERROR = new ErrorCode(1_004_000_002, "获取邮件失败", "microsoft.outlook.get.mail.error");
    ErrorCode OUTLOOK_CREATE_MEETING_ERROR = new ErrorCode(1_004_000_003, "创建会议失败", "microsoft.outlook.create.meeting.error");
    ErrorCode OUTLOOK_GET_MEETING_ERROR = new ErrorCode(1_004_000_004, "获取会议列表失败", "microsoft.outlook.get.meeting.error");
    ErrorCode OUTLOOK_AUTH_ERROR = new ErrorCode(1_004_000_005, "Outlook 认证失败", "microsoft.outlook.auth.error");

}
