/*
 * Feign client that sends mail requests to the system-server service, each method mapping to one
 * path under PREFIX. The calls fall into three families by request type: single-user sends that
 * return a Long, direct sends whose content the caller assembles, and template-based sends. The
 * batch variant in each of the last two families returns a BatchSendMailRespDTO instead of a
 * SendMailRespDTO.
 */
package com.lenovo.cloud.module.system.api.mail;

import com.lenovo.cloud.framework.common.pojo.CommonResult;
import com.lenovo.cloud.module.system.api.mail.dto.BatchSendMailRespDTO;
import com.lenovo.cloud.module.system.api.mail.dto.MailBatchSendByMailTemplateDTO;
import com.lenovo.cloud.module.system.api.mail.dto.MailBatchSendDTO;
import com.lenovo.cloud.module.system.api.mail.dto.MailSendByMailTemplateDTO;
import com.lenovo.cloud.module.system.api.mail.dto.MailSendDTO;
import com.lenovo.cloud.module.system.api.mail.dto.MailSendSingleToUserReqDTOMail;
import com.lenovo.cloud.module.system.api.mail.dto.SendMailRespDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 邮件发送 API 接口
 */
@FeignClient(name = "system-server")
@Tag(name = "RPC 服务 - 邮件发送")
public interface MailSendApi {

    /**
     * Compile-time constant shared by all ten endpoint paths below; editing it relocates every
     * call this client makes.
     */
    String PREFIX = "/rpc-api/system/mail/send";


    /**
     * The admin and member sends take the same request DTO type, so only the path distinguishes
     * them.
     */
    @PostMapping(PREFIX + "/send-single-admin")
    @Operation(summary = "发送单条邮件给 Admin 用户", description = "在 mail 为空时，使用 userId 加载对应 Admin 的邮箱")
    CommonResult<Long> sendSingleMailToAdmin(@Valid @RequestBody MailSendSingleToUserReqDTOMail reqDTO);

    /**
     * Has the same signature as the admin variant, so calling the wrong one still compiles.
     */
    @PostMapping(PREFIX + "/send-single-member")
    @Operation(summary = "发送单条邮件给 Member 用户", description = "在 mail 为空时，使用 userId 加载对应 Member 的邮箱")
    CommonResult<Long> sendSingleMailToMember(@Valid @RequestBody MailSendSingleToUserReqDTOMail reqDTO);

    /**
     * The three single sends below all take MailSendDTO. Plain text, HTML or caller-assembled
     * content is therefore chosen by the path called, not by the body type.
     */
    @PostMapping(PREFIX + "/sendSimpleMail")
    @Operation(summary ="简单文本发送", description = "简单文本发送")
    CommonResult<SendMailRespDTO> sendSimpleMail(@Valid @RequestBody MailSendDTO sendDTO);

    @PostMapping(PREFIX + "/sendHtmlMail")
    @Operation(summary ="简单的HTML邮件发送", description = "简单的HTML邮件发送")
    CommonResult<SendMailRespDTO> sendHtmlMail(@Valid @RequestBody MailSendDTO sendDTO);

    /**
     * The concatenated operation text is legal because every piece is a constant expression, as
     * annotation values require.
     */
    @PostMapping(PREFIX + "/sendMail")
    @Operation(summary ="发送邮件 具体内容和信息由调用方拼装" +
            "  1.静态资源的邮件" +
            " 2.带附件的邮件", description = "发送邮件 具体内容和信息由调用方拼装" +
            "  1.静态资源的邮件" +
            " 2.带附件的邮件")
    CommonResult<SendMailRespDTO> sendMail(@Valid @RequestBody MailSendDTO sendDTO);

    /**
     * Takes one MailBatchSendDTO, so a whole batch travels as a single request and comes back as
     * one BatchSendMailRespDTO.
     */
    @PostMapping(PREFIX + "/batchSendMail")
    @Operation(summary ="批量发送邮件 具体内容和信息由调用方拼装" +
            "  1.静态资源的邮件" +
            " 2.带附件的邮件", description = "批量发送邮件 具体内容和信息由调用方拼装" +
            "  1.静态资源的邮件" +
            " 2.带附件的邮件")
    CommonResult<BatchSendMailRespDTO> batchSendMail(@Valid @RequestBody MailBatchSendDTO batchDTO);


    //--------发送模板邮件
    @PostMapping(PREFIX + "/sendSimpleMailByTemplate")
    @Operation(summary ="根据模板简单文本发送", description = "根据模板简单文本发送")
    CommonResult<SendMailRespDTO> sendSimpleMailByTemplate(@Valid @RequestBody MailSendByMailTemplateDTO templateDTO);

    /**
     * Posts the same MailSendByMailTemplateDTO as the plain-text template send; only the path
     * differs.
     */
    @PostMapping(PREFIX + "/sendHtmlMailByTemplate")
    @Operation(summary ="根据模板简单的HTML邮件发送", description = "根据模板简单的HTML邮件发送")
    CommonResult<SendMailRespDTO> sendHtmlMailByTemplate(@Valid @RequestBody MailSendByMailTemplateDTO templateDTO);

    @PostMapping(PREFIX + "/sendMailByTemplate")
    @Operation(summary ="根据模板发送邮件 具体内容和信息由调用方拼装" +
            "  1.静态资源的邮件" +
            " 2.带附件的邮件", description = "根据模板发送邮件 具体内容和信息由调用方拼装" +
            "  1.静态资源的邮件" +
            " 2.带附件的邮件")
    CommonResult<SendMailRespDTO> sendMailByTemplate(@Valid @RequestBody MailSendByMailTemplateDTO templateDTO);

    /**
     * Template counterpart of batchSendMail: one MailBatchSendByMailTemplateDTO per request and
     * one BatchSendMailRespDTO back.
     */
    @PostMapping(PREFIX + "/batchSendMailByTemplate")
    @Operation(summary ="根据模板批量发送邮件 具体内容和信息由调用方拼装" +
            "  1.静态资源的邮件" +
            " 2.带附件的邮件", description = "根据模板批量发送邮件 具体内容和信息由调用方拼装" +
            "  1.静态资源的邮件" +
            " 2.带附件的邮件")
    CommonResult<BatchSendMailRespDTO> batchSendMailByTemplate(@Valid @RequestBody MailBatchSendByMailTemplateDTO batchTemplateDTO);
}
