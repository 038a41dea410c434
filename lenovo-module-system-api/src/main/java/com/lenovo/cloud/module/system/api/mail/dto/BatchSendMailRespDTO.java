/*
 * Response for a batch mail send, holding a list of SendMailRespDTO results; instances come from
 * the generated builder or from chained setters.
 */
package com.lenovo.cloud.module.system.api.mail.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "RPC 服务 - 邮件发送返回信息")
@Data
@Accessors(chain = true)
@Builder
public class BatchSendMailRespDTO {

    @Schema(description = "日志信息集合", requiredMode = Schema.RequiredMode.REQUIRED, example = "")
    private List<SendMailRespDTO> sendMailRespDTOs;

}
