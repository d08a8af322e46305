package com.ralladex.wanda.mvp.ui.find.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the ThreadFactory of a thread pool: each thread is named by nameFormat, formatted with
 * the thread's number (from 0), and is a daemon thread when setDaemon(true) was called.
 */
public class ThreadBuilder {
    private String nameFormat;
    private boolean daemon;

    public ThreadBuilder setNameFormat(String nameFormat) {
        this.nameFormat = nameFormat;
        return this;
    }

    public ThreadBuilder setDaemon(boolean daemon) {
        this.daemon = daemon;
        return this;
    }

    public ThreadFactory build() {
        final String nameFormat = this.nameFormat;
        final boolean daemon = this.daemon;
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable);
                if (nameFormat != null) {
                    thread.setName(String.format(nameFormat, count.getAndIncrement()));
                }
                thread.setDaemon(daemon);
                return thread;
            }
        };
    }
}
