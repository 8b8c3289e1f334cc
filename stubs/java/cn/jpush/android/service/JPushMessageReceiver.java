package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the JPush SDK's message receiver base class (push service, not rebuilt). As the SDK
 * does for a receiver that does not override the opened callback, a notification opened
 * ({@code cn.jpush.android.intent.NOTIFICATION_OPENED}) opens the app at its launcher screen.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotifyMessageOpened(context, intent);
        }
    }

    public void onNotifyMessageOpened(Context context, Intent message) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launch);
        }
    }
}
