/*
 * Constants shared by the mail starter's URL mappings and property defaults.
 */
package com.lenovo.cloud.framework.mail.core.constant;

public abstract class MailConstants {

    public static final String APP_BASE_CONTEXT = "/mail";
    public static final String MAIL_IMAGE_CONTENT_ID_PREFIX = "image_";

}
