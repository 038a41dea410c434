/*
 * Lists the two mail body kinds, HTML and plain Text, without extra data.
 */
package com.lenovo.cloud.framework.mail.core.enums;

public enum MailBodyType {

    HTML(),
    Text();

}
