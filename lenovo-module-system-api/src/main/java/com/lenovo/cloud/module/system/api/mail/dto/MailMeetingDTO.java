/*
 * Carries a meeting invitation request for the mail module: subject, time span, place, organizer,
 * required and optional attendee lists and calendar-event settings. Lombok generates the
 * accessors, and its setters return the object so calls can be chained. Bean Validation
 * constraints reject a blank subject or organizer email and a missing start time, end time or
 * attendee list. Fields with initializers start at those defaults when the object is built through
 * the no-argument constructor.
 */
package com.lenovo.cloud.module.system.api.mail.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

@Data
@Accessors(chain = true)
@Schema(description = "管理后台 - 会议信息")
public class MailMeetingDTO implements Serializable {

    /**
     * Declared explicitly so the serialized form's version does not follow a hash computed from
     * the class structure.
     */
    private static final long serialVersionUID = 1L;

    @Schema(description = "邮件发送请求ID", example = "xxxx")
    private String requestId;

    @Schema(description = "发送邮箱", requiredMode = REQUIRED, example = "发送邮箱")
    private Long mailAccountId;

    @Schema(description = "会议主题", requiredMode = REQUIRED, example = "项目周会")
    @NotBlank(message = "会议主题不能为空")
    private String subject;

    @Schema(description = "会议内容/描述", example = "讨论项目进度")
    private String description;

    @Schema(description = "会议开始时间", requiredMode = REQUIRED)
    @NotNull(message = "会议开始时间不能为空")
    private LocalDateTime startTime;

    @Schema(description = "会议结束时间", requiredMode = REQUIRED)
    @NotNull(message = "会议结束时间不能为空")
    private LocalDateTime endTime;

    @Schema(description = "会议地点", example = "会议室A")
    private String location;

    @Schema(description = "组织者邮箱", requiredMode = REQUIRED, example = "organizer@example.com")
    @NotBlank(message = "组织者邮箱不能为空")
    private String organizerEmail;

    @Schema(description = "组织者姓名", example = "张三")
    private String organizerName;

    @Schema(description = "参会者列表", requiredMode = REQUIRED)
    @NotNull(message = "参会者列表不能为空")
    private List<Attendee> attendees;

    @Schema(description = "可选参会者列表")
    private List<Attendee> optionalAttendees;

    @Schema(description = "事件唯一标识符", example = "12345678-1234-1234-1234-123456789012")
    private String eventUid;

    @Schema(description = "序列号", example = "0")
    private Integer sequence = 0;

    @Schema(description = "是否为新会议", example = "true")
    private boolean newMeeting = true;

    @Schema(description = "是否在线会议", example = "true")
    private Boolean isOnlineMeeting = false;

    @Schema(description = "会议时区", example = "Asia/Shanghai")
    private String timeZone = "Asia/Shanghai";

    @Schema(description = "提醒时间（分钟）", example = "15")
    private Integer reminderMinutesBeforeStart = 15;

    @Schema(description = "是否允许转发", example = "true")
    private Boolean allowForwarding = true;

    @Schema(description = "会议类型", example = "0")
    private Integer type = 0;

    @Data
    @Accessors(chain = true)
    @Schema(description = "参会者信息")
    public static class Attendee implements Serializable {

        private static final long serialVersionUID = 1L;

        @Schema(description = "参会者邮箱", requiredMode = REQUIRED, example = "attendee@example.com")
        @NotBlank(message = "参会者邮箱不能为空")
        private String email;

        @Schema(description = "参会者姓名", example = "李四")
        private String name;

        @Schema(description = "是否必须参加", example = "true")
        private boolean required = true;
    }
}
