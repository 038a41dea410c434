/*
 * Serializable holder for one logged file: its name, raw bytes and Base64 text form.
 */
package com.lenovo.cloud.framework.mail.log.storage.core.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 发送日志中的文件
 */
@Data
public class MailFileDataReq implements Serializable {

    private String fileName;

    private byte[] data;

    private String base64Str;
}
