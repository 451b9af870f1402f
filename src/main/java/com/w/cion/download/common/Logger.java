/*
 * Wraps android.util.Log so that each class logs under its own simple name as the tag, with debug
 * going to Log.d and error to Log.e.
 */
package com.w.cion.download.common;

import android.util.Log;

/**
 * ClassName : Logger
 * Description : 日志对象，以类名为标签
 *
 */
public class Logger {

    final String tag;

    public Logger(Class type) {
        tag = type.getSimpleName();
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void error(String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
