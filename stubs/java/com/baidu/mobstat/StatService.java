package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Baidu's statistics service (not rebuilt): it keeps its switches and writes recorded
 * exceptions to the log instead of sending anything.
 */
public final class StatService {
    private static boolean authorized;

    private StatService() {
    }

    public static void setAuthorizedState(Context context, boolean state) {
        authorized = state;
    }

    public static void autoTrace(Context context) {
    }

    public static void setDebugOn(boolean debug) {
    }

    public static void setOn(Context context, int exceptionLog) {
    }

    public static String getTestDeviceId(Context context) {
        return "";
    }

    public static void recordException(Context context, Throwable throwable) {
        if (authorized) {
            Log.w("StatService", "recorded exception", throwable);
        }
    }
}
