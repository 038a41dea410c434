/*
 * Carries the result of creating a meeting mail: the log and request IDs that identify the send,
 * plus the meeting details returned with them. Lombok generates getters, chained setters that
 * return this, equals/hashCode/toString and a builder.
 */
package com.lenovo.cloud.module.system.api.mail.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "创建会议返回对象")
@Data
@Builder
@Accessors(chain = true)
public class MailMeetingRespDTO {

    @Schema(description = "日志表ID", requiredMode = Schema.RequiredMode.REQUIRED, example = "xxxx")
    @NotEmpty(message = "日志表ID")
    private String logId;

    @Schema(description = "邮件发送请求ID", requiredMode = Schema.RequiredMode.REQUIRED, example = "xxxx")
    @NotEmpty(message = "邮件发送请求ID")
    private String responseId;

    @Schema(description = "会议主题", requiredMode = Schema.RequiredMode.REQUIRED, example = "重要会议通知")
    @NotBlank(message = "会议主题不能为空")
    private String subject;

    @Schema(description = "会议内容", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "会议内容不能为空")
    private String content;

    @Schema(description = "会议开始时间")
    private LocalDateTime meetingStartTime;

    @Schema(description = "会议结束时间")
    private LocalDateTime meetingEndTime;

    @Schema(description = "会议地点")
    private String meetingLocation;

    /**
     * Not marked required, so it can be null in this response; the description ties its value to a
     * later lookup by logId.
     */
    @Schema(description = "会议链接,可以通过日志表ID查询url链接,只有outlook才能获取到,需要异步处理")
    private String meetingUrl;

    @Schema(description = "参会人列表")
    private List<String> attendees;

}
