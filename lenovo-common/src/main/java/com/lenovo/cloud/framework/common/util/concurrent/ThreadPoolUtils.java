/*
 * Builds fixed-size executors whose threads are named after the pool and numbered from 1, for
 * example name-1, name-2.
 */
package com.lenovo.cloud.framework.common.util.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池工具类
 */
public class ThreadPoolUtils {

    /**
     * 创建固定大小的线程池，线程名为 name-序号
     */
    public static ExecutorService createThreadPool(int size, String name) {
        // Each pool gets its own counter, so numbering restarts for every pool created.
        AtomicInteger index = new AtomicInteger();
        ThreadFactory threadFactory = runnable -> {
            Thread thread = new Thread(runnable, name + "-" + index.incrementAndGet());
            // Daemon threads do not keep the JVM alive, so running or queued tasks may be cut off
            // when it exits.
            thread.setDaemon(true);
            return thread;
        };
        return Executors.newFixedThreadPool(size, threadFactory);
    }
}
