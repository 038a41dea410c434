/*
 * Spring Cloud OpenFeign client for the service registered as system-server. Calling
 * getMailAccountList sends a GET to the list path and decodes the reply as a CommonResult holding
 * a list of MailAccountRespDTO.
 */
package com.lenovo.cloud.module.system.api.mail;

import com.lenovo.cloud.framework.common.pojo.CommonResult;
import com.lenovo.cloud.module.system.api.mail.dto.MailAccountRespDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 邮件账号 RPC 接口
 */
@FeignClient(name = "system-server")
@Tag(name = "RPC 服务 - 邮箱账号")
public interface MailAccountApi {

    /**
     * Base path concatenated at compile time into the request mapping.
     */
    String PREFIX = "/rpc-api/system/mail/account";


    /**
     * 获取配置的邮箱账号信息列表
     */
    @GetMapping(PREFIX + "/list")
    @Operation(summary = "获取配置的邮箱账号信息列表")
    CommonResult<List<MailAccountRespDTO>> getMailAccountList();

}
