/*
 * Carries the details of a meeting invitation for mail sending, with the meeting method, subject,
 * time range, organizer and attendee lists. Lombok generates accessors, chained setters returning
 * this, constructors and a builder. Builder-default fields keep their initial values when a
 * builder leaves them unset. The Jakarta validation annotations reject blank or null required
 * fields only when the object is passed through a validator. Attendees use the nested Attendee
 * type, which holds one email, a name and a required flag.
 */
package com.lenovo.cloud.framework.mail.core.request;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 会议信息 DTO
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@Schema(description = "管理后台 - 会议信息(只有微软的outlook才能支持)")
public class MailMeetingReq {

    /**
     * NotBlank rejects null, empty and whitespace-only values during validation. Builder.Default
     * makes a builder that never sets this field produce REQUEST instead of null.
     */
    @Schema(description = "请求会议方法", requiredMode = Schema.RequiredMode.REQUIRED, example = "REQUEST")
    @NotBlank(message = "请求会议方法不能为空")
    @Builder.Default
    private String method = "REQUEST";

    /**
     * Has no validation constraint, so a null value passes validation.
     */
    private Long accountId;

    /**
     * Also unconstrained, so null or blank passes validation.
     */
    private String nickname;

    /**
     * 请求ID
     */
    @Schema(description = "邮件发送请求ID", example = "xxxx")
    private String requestId;

    /**
     * 会议主题
     */
    @Schema(description = "会议主题", requiredMode = Schema.RequiredMode.REQUIRED, example = "项目周会")
    @NotBlank(message = "会议主题不能为空")
    private String subject;

    /**
     * 会议内容
     */
    @Schema(description = "会议内容/描述", example = "讨论项目进度")
    private String description;

    /**
     * 会议开始时间
     */
    @Schema(description = "会议开始时间", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "会议开始时间不能为空")
    private LocalDateTime startTime;

    /**
     * 会议结束时间
     */
    @Schema(description = "会议结束时间", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "会议结束时间不能为空")
    private LocalDateTime endTime;

    /**
     * 会议地点
     */
    @Schema(description = "会议地点", example = "会议室A")
    private String location;

    /**
     * 组织者邮箱
     */
    @Schema(description = "组织者邮箱", requiredMode = Schema.RequiredMode.REQUIRED, example = "organizer@example.com")
    @NotBlank(message = "组织者邮箱不能为空")
    private String organizerEmail;

    /**
     * 组织者姓名
     */
    @Schema(description = "组织者姓名", example = "张三")
    private String organizerName;

    /**
     * 参会者列表
     */
    @Schema(description = "参会者列表", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "参会者列表不能为空")
    private List<Attendee> attendees;

    /**
     * 可选参会者列表
     */
    @Schema(description = "可选参会者列表")
    private List<Attendee> optionalAttendees;

    /**
     * 事件唯一标识符
     */
    @Schema(description = "事件唯一标识符", example = "12345678-1234-1234-1234-123456789012")
    private String eventUid;

    /**
     * 序列号
     */
    @Schema(description = "序列号", example = "0")
    @Builder.Default
    private Integer sequence = 0;

    /**
     * 是否新会议
     */
    @Schema(description = "是否为新会议", example = "true")
    @Builder.Default
    private boolean newMeeting = true;

    /**
     * 是否在线会议
     */
    @Schema(description = "是否在线会议", example = "true")
    @Builder.Default
    private Boolean isOnlineMeeting = false;

    /**
     * 会议时区
     */
    @Schema(description = "会议时区", example = "Asia/Shanghai")
    @Builder.Default
    private String timeZone = "Asia/Shanghai";

    /**
     * 提醒时间(分钟)
     */
    @Schema(description = "提醒时间（分钟）", example = "15")
    @Builder.Default
    private Integer reminderMinutesBeforeStart = 15;

    /**
     * 是否允许转发
     */
    @Schema(description = "是否允许转发", example = "true")
    @Builder.Default
    private Boolean allowForwarding = true;


    /**
     * 会议类型
     */
    @Schema(description = "会议类型", example = "0")
    @Builder.Default
    private Integer type = 0;

    /**
     * 参会者信息
     */
    @Data
    @NoArgsConstructor
    @Accessors(chain = true)
    @Schema(description = "参会者信息")
    public static class Attendee implements Serializable {

        /**
         * Fixed at 1 so Java serialization compares this value, not one computed from the class
         * shape, when reading a stored or transmitted Attendee.
         */
        private static final long serialVersionUID = 1L;

        /**
         * NotBlank fails validation for null, empty or whitespace-only addresses when an Attendee
         * is validated.
         */
        @Schema(description = "参会者邮箱", requiredMode = Schema.RequiredMode.REQUIRED, example = "attendee@example.com")
        @NotBlank(message = "参会者邮箱不能为空")
        private String email;

        /**
         * Optional, so it may stay null when only the email is known.
         */
        @Schema(description = "参会者姓名", example = "李四")
        private String name;

        /**
         * This class has no builder, so this field initializer always runs in the no-args
         * constructor. A new Attendee is therefore marked required until the setter changes it.
         */
        @Schema(description = "是否必须参加", example = "true")
        private boolean required = true;
    }
}
