/*
 * Holds one image to embed in a mail, built like an attachment from a file name plus raw bytes, a
 * Base64 string, or both, all passed straight to FileData.
 */
package com.lenovo.cloud.framework.mail.core.request;

import java.io.Serializable;

/**
 * 添加邮件发送的图片
 */
public class MailImageReq extends FileData implements Serializable {
    public MailImageReq() {
    }

    public MailImageReq(String fileName, byte[] data) {
        super(fileName, data);
    }

    public MailImageReq(String fileName, String base64Str) {
        super(fileName, base64Str);
    }

    public MailImageReq(String fileName, byte[] data, String base64Str) {
        super(fileName, data, base64Str);
    }
}
