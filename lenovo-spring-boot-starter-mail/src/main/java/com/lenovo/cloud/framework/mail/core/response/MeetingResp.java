/*
 * Carries the result of a meeting-invitation mail request: its request ID, subject, body, optional
 * schedule, place, link and attendees, plus an error message; Lombok generates the accessors,
 * builder and constructors.
 */
package com.lenovo.cloud.framework.mail.core.response;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * With chain accessors each setter returns this, so setter calls can be strung together.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@Schema(description = "会议返回对象")
public class MeetingResp {

    @Schema(description = "邮件发送请求ID", requiredMode = Schema.RequiredMode.REQUIRED, example = "xxxx")
    @NotEmpty(message = "邮件发送请求ID")
    private String responseId;

    @Schema(description = "会议主题", requiredMode = Schema.RequiredMode.REQUIRED, example = "重要会议通知")
    @NotBlank(message = "会议主题不能为空")
    private String subject;

    @Schema(description = "会议内容", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "会议内容不能为空")
    private String content;

    /**
     * The start and end times are optional and carry no time zone.
     */
    @Schema(description = "会议开始时间")
    private LocalDateTime meetingStartTime;

    @Schema(description = "会议结束时间")
    private LocalDateTime meetingEndTime;

    @Schema(description = "会议地点")
    private String meetingLocation;

    @Schema(description = "会议链接")
    private String meetingUrl;

    @Schema(description = "参会人列表")
    private List<String> attendees;

    @Schema(description = "错误信息")
    private String errorMessage;

}
