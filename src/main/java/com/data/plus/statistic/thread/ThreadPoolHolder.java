/*
 * Holds one lazily built executor in a shared static field; initExecutor must run before executor
 * is read, because the field stays null until then.
 */
package com.data.plus.statistic.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.ThreadFactories;

/**
 * 线程池管理类
 */
public final class ThreadPoolHolder {

    public static volatile ExecutorService executor;

    /**
     * 初始化XNPlus线程池
     */
    public static void initExecutor() {
        // Double-checked locking: the volatile field and the recheck under the class lock make
        // concurrent first calls build only one pool.
        if (executor == null) {
            synchronized (ThreadPoolHolder.class) {
                if (executor == null) {
                    // Three core threads and at most ten; threads beyond the core three end after
                    // 10 ms idle. SynchronousQueue holds no tasks, so a submission arriving while
                    // all ten are busy is rejected by the default policy.
                    executor = new ThreadPoolExecutor(3, 10, 10L, TimeUnit.MILLISECONDS, new SynchronousQueue<>(),
                            ThreadFactories.threadFactory("XNPLusThreadTools Executor", false));
                }
            }
        }
    }
}
