/*
 * Builds the handler registry before ordinary beans are created. It scans the handler package for
 * classes carrying MailHandlerType and maps each annotation's platform type to its class. It then
 * registers a MailHandlerContext holding that map as a singleton, named by the context's fully
 * qualified class name.
 */
package com.lenovo.cloud.framework.mail.core.handler;

import com.google.common.collect.Maps;
import com.lenovo.cloud.framework.common.spring.utils.content.ClassResourceLoaderAware;
import com.lenovo.cloud.framework.mail.core.handler.annotation.MailHandlerType;

import java.util.concurrent.ConcurrentMap;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.stereotype.Component;

@Component
public class MailHandlerProcessor implements BeanFactoryPostProcessor {

    private static final String HANDLER_PACKAGE = "com.lenovo.cloud.framework.mail.core.handler";

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
        ConcurrentMap map = Maps.newConcurrentMap();
        ClassResourceLoaderAware.scan(HANDLER_PACKAGE, MailHandlerType.class)
                .forEach(c -> {
                    // If two classes carry the same type, the class put later replaces the earlier
                    // one.
                    map.put(c.getAnnotation(MailHandlerType.class).value(), c);
                });
        MailHandlerContext context = new MailHandlerContext(map);
        beanFactory.registerSingleton(MailHandlerContext.class.getName(), context);
    }
}
