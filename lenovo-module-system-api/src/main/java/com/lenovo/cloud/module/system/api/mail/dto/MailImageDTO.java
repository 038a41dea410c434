/*
 * Image attachment type with the same fields as MailFileDTO, adding only a public constructor that
 * forwards to MailFileDataDTO.
 */
package com.lenovo.cloud.module.system.api.mail.dto;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * @Description mail附件图片DTO
 */
@Schema(description = "RPC 服务 - 邮件附件文件信息DTO")
public class MailImageDTO extends MailFileDataDTO{
    public MailImageDTO(String fileName, byte[] data, String base64Str) {
        super(fileName, data, base64Str);
    }
}
