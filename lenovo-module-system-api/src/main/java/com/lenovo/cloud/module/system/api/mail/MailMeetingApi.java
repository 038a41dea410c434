/*
 * Feign client for the system-server service that covers a meeting's lifecycle. Create, update and
 * cancel each POST the same MailMeetingDTO as a JSON body to their own path and get a
 * MailMeetingRespDTO back inside CommonResult. getMeetingUrl is a GET that sends only a log id as
 * a query parameter and receives a string.
 */
package com.lenovo.cloud.module.system.api.mail;

import com.lenovo.cloud.framework.common.pojo.CommonResult;
import com.lenovo.cloud.module.system.api.mail.dto.MailMeetingDTO;
import com.lenovo.cloud.module.system.api.mail.dto.MailMeetingRespDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 邮件会议 RPC 接口
 */
@FeignClient(name = "system-server")
@Tag(name = "RPC 服务 - 邮件会议")
public interface MailMeetingApi {

    /**
     * Shared base of all four paths, so renaming it moves every meeting endpoint at once. Because
     * create, update and cancel send the same DTO type, the path suffix is what separates these
     * actions at the HTTP level.
     */
    String PREFIX = "/rpc-api/system/mail/meeting";


    /**
     * 发起会议
     */
    @PostMapping(PREFIX + "/create")
    @Operation(summary = "发起会议")
    CommonResult<MailMeetingRespDTO> createMeeting(@Valid @RequestBody MailMeetingDTO meetingDTO);


    /**
     * 更新会议
     */
    @PostMapping(PREFIX + "/update")
    @Operation(summary = "更新会议")
    CommonResult<MailMeetingRespDTO> updateMeeting(@Valid @RequestBody MailMeetingDTO meetingDTO);

    /**
     * 取消会议
     */
    @PostMapping(PREFIX + "/cancel")
    @Operation(summary = "取消会议")
    CommonResult<MailMeetingRespDTO> cancelMeeting(@Valid @RequestBody MailMeetingDTO meetingDTO);


    /**
     * 获取会议链接地址
     */
    @GetMapping(value = PREFIX + "/getMeetingUrl")
    @Operation(summary = "获取会议链接地址")
    @Parameter(name = "logId", description = "日志ID", example = "6")
    CommonResult<String> getMeetingUrl(@RequestParam("logId") String logId);
}
