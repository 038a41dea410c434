/*
 * Mail attachment content: a file name plus its bytes or a base64 string, both marked optional in
 * the schema.
 */
package com.lenovo.cloud.module.system.api.mail.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "RPC 服务 - 邮件文件信息DTO")
@Data
@Accessors(chain = true)
@Builder
public class MailFileDataDTO {

    @Schema(description = "文件名称", requiredMode = Schema.RequiredMode.REQUIRED, example = "xxx.doc")
    private String fileName;

    @Schema(description = "文件字节流", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "")
    private byte[] data;

    @Schema(description = "base64文件流", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "")
    private String base64Str;

}
