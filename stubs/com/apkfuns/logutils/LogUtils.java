// Stand-in for com.apkfuns.logutils.LogUtils (LogUtils library, not served): hands each call on
// to android.util.Log.
package com.apkfuns.logutils;

import android.util.Log;

/**
 * Writes log lines under the tag "LogUtils". The arguments are joined with spaces; a Throwable
 * among them is written with its stack trace.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object... args) {
        Log.d(TAG, message(args));
    }

    public static void i(Object... args) {
        Log.i(TAG, message(args));
    }

    public static void e(Object... args) {
        Log.e(TAG, message(args));
    }

    private static String message(Object[] args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(arg instanceof Throwable ? Log.getStackTraceString((Throwable) arg) : String.valueOf(arg));
        }
        return text.toString();
    }
}
