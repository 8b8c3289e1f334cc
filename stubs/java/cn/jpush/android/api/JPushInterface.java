package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push SDK (a push service, not rebuilt): it registers nothing, so the
 * registration id stays empty.
 */
public final class JPushInterface {
    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
