/*
 * Runs submitted tasks one at a time, in order, on a single-thread executor created on first use.
 * Both methods lock the class, so creation, submission and shutdown do not interleave.
 */
package com.ralladex.wanda.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务队列（七牛上传）。shutdownNow 停下正在跑的任务并丢弃排队的，之后再提交的任务用一个新的线程池。
 */
public class AsyncExecutor {

    private static ExecutorService executor;

    public static synchronized void execute(Runnable task) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(task);
    }

    public static synchronized void shutdownNow() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }
}
