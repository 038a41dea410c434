package com.lenovo.cloud.framework.common.spring.utils.handler;

/**
 * 策略处理器的基类，具体处理器按类型注册并从 Spring 容器中取得
 */
public abstract class AbstractHandler {
}
