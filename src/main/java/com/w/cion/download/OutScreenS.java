/*
 * One cached thread pool shared by all download tasks: threads are made on demand, reused while
 * idle and ended after sixty idle seconds.
 */
package com.w.cion.download;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ClassName : OutScreenS
 * Description : 下载任务共用的线程池
 *
 */
public class OutScreenS {

    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
