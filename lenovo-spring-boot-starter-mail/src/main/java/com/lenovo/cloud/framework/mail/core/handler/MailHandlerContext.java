/*
 * Resolves a platform type to its handler bean. MailHandlerProcessor fills the type-to-class map
 * at startup. getInstance looks up the class and then fetches the Spring bean named by its
 * uncapitalized simple name, so MockMailHandler is fetched as "mockMailHandler".
 */
package com.lenovo.cloud.framework.mail.core.handler;

import cn.hutool.extra.spring.SpringUtil;

import com.lenovo.cloud.framework.common.spring.utils.handler.AbstractHandler;
import com.lenovo.cloud.framework.mail.core.enums.MailPlatformType;

import java.util.Map;

import org.springframework.util.StringUtils;

public class MailHandlerContext {

    private Map<MailPlatformType, Class> handlerMap;

    public MailHandlerContext(Map<MailPlatformType, Class> handlerMap) {
        this.handlerMap = handlerMap;
    }

    public AbstractHandler getInstance(MailPlatformType type) {
        Class c = handlerMap.get(type);
        if (c == null) {
            throw new IllegalArgumentException("not found handler for type: " + type);
        }
        return (AbstractHandler) SpringUtil.getBean(StringUtils.uncapitalize(c.getSimpleName()), c);
    }
}
