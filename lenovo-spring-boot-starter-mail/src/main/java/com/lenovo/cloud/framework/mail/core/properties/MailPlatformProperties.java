/*
 * Binds settings under "mail.platform". type defaults to MOCK's type string,
 * mailImageContentIdPrefix defaults to "image_", and saveFileTempPath has a fixed default path.
 * Spring Boot binds these as mail.platform.type, mail.platform.mail-image-content-id-prefix and
 * mail.platform.save-file-temp-path. Any key left unset keeps the default assigned here.
 */
package com.lenovo.cloud.framework.mail.core.properties;

import com.lenovo.cloud.framework.mail.core.constant.MailConstants;
import com.lenovo.cloud.framework.mail.core.enums.MailPlatformType;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = MailPlatformProperties.MAIL_PLATFORM_PREFIX)
public class MailPlatformProperties {

    public static final String MAIL_PLATFORM_PREFIX = "mail.platform";

    private String type;
    private String mailImageContentIdPrefix = MailConstants.MAIL_IMAGE_CONTENT_ID_PREFIX;
    private String saveFileTempPath = "/home/appuser/mailFile/";

    public MailPlatformProperties() {
        // The default is taken from the enum rather than written as a literal, so it follows
        // whatever MOCK's getType returns.
        this.type = MailPlatformType.MOCK.getType();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMailImageContentIdPrefix() {
        return mailImageContentIdPrefix;
    }

    public void setMailImageContentIdPrefix(String mailImageContentIdPrefix) {
        this.mailImageContentIdPrefix = mailImageContentIdPrefix;
    }

    public String getSaveFileTempPath() {
        return saveFileTempPath;
    }

    public void setSaveFileTempPath(String saveFileTempPath) {
        this.saveFileTempPath = saveFileTempPath;
    }
}
