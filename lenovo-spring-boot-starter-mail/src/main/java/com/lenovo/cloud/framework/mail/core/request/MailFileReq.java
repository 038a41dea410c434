/*
 * Holds one mail attachment as a file name with its content given as raw bytes, a Base64 string,
 * or both; each constructor hands its arguments unchanged to FileData.
 */
package com.lenovo.cloud.framework.mail.core.request;

import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;

/**
 * 添加邮件发送的文件
 */
@Getter
@Builder
public class MailFileReq extends FileData implements Serializable {

    public MailFileReq() {
    }

    public MailFileReq(String fileName, byte[] data) {
        super(fileName, data);
    }

    public MailFileReq(String fileName, String base64Str) {
        super(fileName, base64Str);
    }

    public MailFileReq(String fileName, byte[] data, String base64Str) {
        super(fileName, data, base64Str);
    }
}
