package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Bugly crash-reporting service (not rebuilt): it keeps the settings it is given
 * and writes reported exceptions to the log instead of sending them.
 */
public final class CrashReport {
    private static String appId;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String id, boolean debug, UserStrategy strategy) {
        appId = id;
    }

    public static void setIsDevelopmentDevice(Context context, boolean development) {
    }

    public static void postCatchedException(Throwable throwable) {
        Log.w("CrashReport", "caught exception (" + appId + ")", throwable);
    }

    public static class UserStrategy {
        private String deviceModel;

        public UserStrategy(Context context) {
        }

        public UserStrategy setDeviceModel(String model) {
            deviceModel = model;
            return this;
        }
    }
}
