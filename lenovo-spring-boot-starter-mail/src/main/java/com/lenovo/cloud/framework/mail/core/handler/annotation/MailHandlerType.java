/*
 * Marks a handler class with the platform type it serves. Runtime retention lets the startup scan
 * read it, and @Inherited passes the type on to subclasses.
 */
package com.lenovo.cloud.framework.mail.core.handler.annotation;

import com.lenovo.cloud.framework.mail.core.enums.MailPlatformType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface MailHandlerType {
    /**
     * @return 类型
     */
    MailPlatformType value();
}
