/*
 * Registers the mail starter as a Spring Boot auto-configuration that imports
 * CustomerMailConfiguration and records this package with the auto-configuration packages
 * registry.
 */
package com.lenovo.cloud.framework.mail.core;

import com.lenovo.cloud.framework.mail.core.config.CustomerMailConfiguration;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.AutoConfigurationPackage;
import org.springframework.context.annotation.Import;

@AutoConfiguration
@AutoConfigurationPackage
@Import({
        CustomerMailConfiguration.class
})
public class MailAutoConfiguration {
}
