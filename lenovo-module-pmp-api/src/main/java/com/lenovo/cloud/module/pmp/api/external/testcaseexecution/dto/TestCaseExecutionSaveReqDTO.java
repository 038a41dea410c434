/*
 * Carries the fields a caller sends to update one test case execution. These are the execution ID
 * and the case, project case, plan and machine it belongs to, plus the result with its times and
 * notes. It also carries TTS timing, the software environment of the run and attachments. Lombok
 * generates accessors and chained setters, and values are sent as given, with nothing validated or
 * derived here.
 */
package com.lenovo.cloud.module.pmp.api.external.testcaseexecution.dto;

import com.lenovo.cloud.module.pmp.api.external.common.BusinessAttachmentRespDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 测试用例执行的可更新字段与执行 ID
 */
@Data
@Accessors(chain = true)
@Schema(description = "管理后台 - 测试用例执行更新 Request DTO")
public class TestCaseExecutionSaveReqDTO {

    @Schema(description = "执行ID")
    private String id;

    @Schema(description = "类别ID")
    private String categoryId;

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "用例ID")
    private String caseId;

    @Schema(description = "项目用例ID")
    private String projectCaseId;

    @Schema(description = "计划ID")
    private String planId;

    @Schema(description = "机型ID")
    private String machineId;

    /**
     * The result is free text, with no set of allowed values fixed here.
     */
    @Schema(description = "执行结果")
    private String enforceResult;

    @Schema(description = "执行时间")
    private LocalDateTime enforceTime;

    @Schema(description = "完成时间")
    private LocalDateTime finishTime;

    @Schema(description = "执行备注")
    private String remark;

    @Schema(description = "回显相关信息")
    private String relatedInfo;

    @Schema(description = "指派用户")
    private String assignUser;

    @Schema(description = "状态(草稿->draft,已归档->archived，有效->effective,已关闭->close,已结束->end,无效->invalid)")
    private String status;

    @Schema(description = "版本类型（1=草稿类型，2=有效版本类型，3=版本历史记录类型）")
    private String versionType;

    @Schema(description = "TTS测试开始时间")
    private LocalDateTime ttsTestStartTime;

    @Schema(description = "TTS测试结束时间")
    private LocalDateTime ttsTestEndTime;

    /**
     * Stored as text and not derived from the two TTS times above, so it must be kept consistent
     * with them when either is set.
     */
    @Schema(description = "TTS测试耗时")
    private String ttsTestDuration;

    /**
     * This and the following fields record the firmware, image, drivers, OS and language of the
     * run, each as plain text.
     */
    @Schema(description = "基本输入输出系统")
    private String basicInputOutputSystem;

    @Schema(description = "嵌入式控制器")
    private String embeddedController;

    @Schema(description = "预加载图像")
    private String preloadImage;

    @Schema(description = "操作系统构建")
    private String operateSystemBuild;

    @Schema(description = "图形驱动")
    private String graphicsDriver;

    @Schema(description = "以太网驱动")
    private String ethernetDriver;

    @Schema(description = "程序坞音频驱动")
    private String dockAudioInboxDriver;

    @Schema(description = "操作系统")
    private String operateSystem;

    @Schema(description = "语言")
    private String language;

    /**
     * Attachment entries reuse the response shape from the common package.
     */
    @Schema(description = "附件列表")
    private List<BusinessAttachmentRespDTO> attachments;
}
