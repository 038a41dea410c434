/*
 * Builds the send-endpoint paths. BASE_REQUEST_MAPPING joins the "/mail" context with "/send" to
 * give "/mail/send", and Function holds the path segments appended for each send variant.
 */
package com.lenovo.cloud.framework.mail.core.constant.http.url;

import com.lenovo.cloud.framework.mail.core.constant.MailConstants;

public abstract class SendMailHttpUrlConstants {

    public static final String BASE_REQUEST_MAPPING = MailConstants.APP_BASE_CONTEXT + "/send";

    public class Function {
        public static final String SIMPLE = "simple";
        public static final String SINGLE = "single";
        public static final String HTML = "html";
        public static final String BATCH = "batch";
        public static final String MULTI = "multi";
    }

}
