/*
 * Finds classes on the classpath by annotation. Spring's candidate scanner reads class metadata
 * under a base package and its subpackages, and each match is then loaded with the default class
 * loader.
 */
package com.lenovo.cloud.framework.common.spring.utils.content;

import java.lang.annotation.Annotation;
import java.util.LinkedHashSet;
import java.util.Set;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.util.ClassUtils;

/**
 * 扫描类路径
 */
public class ClassResourceLoaderAware {

    /**
     * 包 basePackage 及其子包下带有 annotation 注解的类
     */
    public static Set<Class<?>> scan(String basePackage, Class<? extends Annotation> annotation) {
        // false turns off the default @Component filters, so only the annotation filter below
        // selects classes. The scanner still accepts only concrete top-level or static nested
        // classes.
        ClassPathScanningCandidateComponentProvider provider = new ClassPathScanningCandidateComponentProvider(false);
        provider.addIncludeFilter(new AnnotationTypeFilter(annotation));
        // LinkedHashSet keeps the scan order and drops repeats.
        Set<Class<?>> classes = new LinkedHashSet<>();
        for (BeanDefinition definition : provider.findCandidateComponents(basePackage)) {
            // resolveClassName throws IllegalArgumentException if a found class cannot be loaded.
            classes.add(ClassUtils.resolveClassName(definition.getBeanClassName(), ClassUtils.getDefaultClassLoader()));
        }
        return classes;
    }
}
