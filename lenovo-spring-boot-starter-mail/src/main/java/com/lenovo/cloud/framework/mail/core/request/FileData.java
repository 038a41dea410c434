/*
 * Holds one mail file by name with its content as raw bytes, Base64 text or both. Each constructor
 * fills only the fields it takes and leaves the rest null, and nothing checks that any content is
 * present.
 */
package com.lenovo.cloud.framework.mail.core.request;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 邮件文件内容：字节或 Base64 文本
 */
@Data
@NoArgsConstructor
public class FileData {

    private String fileName;

    private byte[] data;

    private String base64Str;

    public FileData(String fileName, byte[] data) {
        this.fileName = fileName;
        this.data = data;
    }

    public FileData(String fileName, String base64Str) {
        this.fileName = fileName;
        this.base64Str = base64Str;
    }

    public FileData(String fileName, byte[] data, String base64Str) {
        this.fileName = fileName;
        this.data = data;
        this.base64Str = base64Str;
    }
}
