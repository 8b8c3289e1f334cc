/*
 * Starts Bugly crash reporting with a user strategy built on the application context. It then
 * marks this device as a development device exactly when the app is built debuggable.
 */
package com.prinelio.teaching.initializer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.Collections;
import java.util.List;

import androidx.startup.Initializer;

/**
 * bugly收集崩溃日志
 */
public final class BuglyInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        Log.d("BuglyInitializer", "初始化bugly");
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context.getApplicationContext());
        // Board and device names are joined with no separator; for example, board b1 and device d1
        // give b1d1.
        strategy.setDeviceModel(Build.BOARD + Build.DEVICE);
        CrashReport.initCrashReport(context.getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
        // The FLAG_DEBUGGABLE bit of the manifest flags decides the development-device setting.
        CrashReport.setIsDevelopmentDevice(context, (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
