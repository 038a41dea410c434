/*
 * Exposes MailSendBiz over HTTP under the paths in SendMailHttpUrlConstants. The two
 * single-recipient endpoints read request parameters, while the single and batch endpoints take a
 * JSON BaseRequest body. Each result is wrapped in CommonResult.success, so the outer result
 * reports success even when the boolean inside it is false.
 */
package com.lenovo.cloud.framework.mail.core.api.impl;

import com.lenovo.cloud.framework.common.pojo.CommonResult;
import com.lenovo.cloud.framework.common.request.BaseRequest;
import com.lenovo.cloud.framework.mail.core.biz.MailSendBiz;
import com.lenovo.cloud.framework.mail.core.constant.http.url.SendMailHttpUrlConstants;
import com.lenovo.cloud.framework.mail.core.request.MailSendReq;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.Parameters;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.annotation.Resource;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "发送邮件 http 协议接口实现")
@RestController
@RequestMapping(SendMailHttpUrlConstants.BASE_REQUEST_MAPPING)
public class MailSendApiRestController {

    @Resource
    MailSendBiz mailSendBiz;

    @Operation(summary = "简单的纯文本邮件发送")
    @Parameters({
            @Parameter(name = "recipientTo", description = "收件人", required = true),
            @Parameter(name = "subject", description = "主题", required = true),
            @Parameter(name = "content", description = "内容", required = true)
    })
    @PostMapping(SendMailHttpUrlConstants.Function.SIMPLE)
    public CommonResult<Boolean> sendSimpleMail(@RequestParam(name = "recipientTo", required = true) String recipientTo,
                                                String subject, String content) {
        return CommonResult.success(mailSendBiz.sendSimpleMail(recipientTo, subject, content));
    }

    @Operation(summary = "简单的HTML邮件发送")
    @Parameters({
            @Parameter(name = "recipientTo", description = "收件人", required = true),
            @Parameter(name = "subject", description = "主题", required = true),
            @Parameter(name = "content", description = "内容", required = true)
    })
    @PostMapping(SendMailHttpUrlConstants.Function.HTML)
    public CommonResult<Boolean> sendHtmlMail(@RequestParam(name = "recipientTo", required = true) String recipientTo,
                                                String subject, String content) {
        return CommonResult.success(mailSendBiz.sendHtmlMail(recipientTo, subject, content));
    }

    @Operation(summary = "发送邮件")
    @PostMapping(SendMailHttpUrlConstants.Function.SINGLE)
    public CommonResult<Boolean> sendMail(@RequestBody BaseRequest<MailSendReq> mailSendReq) {
        return CommonResult.success(mailSendBiz.sendMail(mailSendReq));
    }

    @Operation(summary = "批量发送邮件")
    @PostMapping(SendMailHttpUrlConstants.Function.BATCH)
    public CommonResult<Boolean> batchSendMail(@RequestBody BaseRequest<List<MailSendReq>> mailSendReqs) {
        return CommonResult.success(mailSendBiz.batchSendMail(mailSendReqs));
    }
}
