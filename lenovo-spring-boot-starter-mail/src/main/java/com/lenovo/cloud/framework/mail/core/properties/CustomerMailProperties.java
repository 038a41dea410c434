/*
 * Spring Boot's standard mail settings, extended with no added fields.
 */
package com.lenovo.cloud.framework.mail.core.properties;

import org.springframework.boot.autoconfigure.mail.MailProperties;

public class CustomerMailProperties extends MailProperties {

}
