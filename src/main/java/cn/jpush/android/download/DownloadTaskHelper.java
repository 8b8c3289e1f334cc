/*
 * Builds an explicit Intent for a service whose class name is looked up at runtime, loads it with
 * one download task's fields and a requested action, and starts that service. The four task
 * methods differ only in the action string they pass to getCommonServiceIntent. Each of them calls
 * startService only when an Intent comes back, so a missing or unloadable service class makes the
 * request a logged no-op.
 */
package cn.jpush.android.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.entity.DownloadEntity;
import cn.jpush.android.core.EventReporter;
import cn.jpush.android.log.Logger;
import cn.jpush.android.utils.CommonServiceHelper;
import helper.ErrorLogger;

public class DownloadTaskHelper {

    private static DownloadTaskHelper instance = null;

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static DownloadTaskHelper getInstance() {
        if (instance == null) {
            synchronized (DownloadTaskHelper.class) {
                if (instance == null) {
                    instance = new DownloadTaskHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 获取CommonService Intent
     *
     * @param context        上下文
     * @param downloadEntity 下载任务数据
     * @param action         下载动作
     * @return intent
     */
    public Intent getCommonServiceIntent(Context context, DownloadEntity downloadEntity, String action) {
        // The try covers both the class lookup by name and every read of downloadEntity. Any
        // Throwable, such as a name that does not resolve to a class or a null entity, is logged
        // and becomes a null return instead of reaching the caller.
        try {
            String commonServiceName = CommonServiceHelper.getCommonServiceClassName(context);
            // A null or empty name leaves nothing to address. The event is reported under the
            // entity's message id and null is returned, so the calling method skips startService.
            if (TextUtils.isEmpty(commonServiceName)) {
                EventReporter.report(context, downloadEntity.messageId, 1256, 0);
                Logger.warn("InAppDownloadManagerHelper", "not found commonServiceClass, download task error");
                return null;
            }

            Intent intent = new Intent();
            // Class.forName turns the looked-up name into a Class, and setClass makes the Intent
            // explicit, so only that one component receives it.
            intent.setClass(context, Class.forName(commonServiceName));
            intent.setAction("a3");

            // The receiving service reads these keys. The two flags and the status travel as typed
            // boolean and int extras; everything else is a String.
            Bundle commonServiceBundle = new Bundle();
            commonServiceBundle.putString("sdk_type", "JPUSH");
            commonServiceBundle.putString("internal_action", "download_task");
            commonServiceBundle.putString("download_action", action);
            commonServiceBundle.putString("message_id", downloadEntity.messageId);
            commonServiceBundle.putString("app_name", downloadEntity.appName);
            commonServiceBundle.putString("app_icon", downloadEntity.appIcon);
            commonServiceBundle.putString("app_pkg_name", downloadEntity.appPkgName);
            commonServiceBundle.putString("download_url", downloadEntity.downloadUrl);
            commonServiceBundle.putBoolean("swipe_cancel", downloadEntity.swipeCancel);
            commonServiceBundle.putBoolean("use_range", downloadEntity.useRange);
            commonServiceBundle.putInt("download_status", downloadEntity.downloadStatus);

            intent.putExtras(commonServiceBundle);
            return intent;
        } catch (Throwable e) {
            ErrorLogger.logError(e, new StringBuilder("get common service intent error, "), "InAppDownloadManagerHelper");
        }

        return null;
    }

    /**
     * 添加下载任务
     *
     * @param context        上下文
     * @param downloadEntity 下载任务数据
     */
    public void addDownloadTask(Context context, DownloadEntity downloadEntity) {
        Logger.debug("InAppDownloadManagerHelper", "add download task to service");
        // Each task method differs only in this action value, which is carried under the
        // download_action key.
        Intent intent = getCommonServiceIntent(context, downloadEntity, "download_add");
        if (intent != null) {
            // A null Intent means lookup or building failed and has already been reported or
            // logged, so no service is started.
            context.startService(intent);
        }
    }

    /**
     * 暂停下载任务
     *
     * @param context        上下文
     * @param downloadEntity 下载任务数据
     */
    public void pauseDownloadTask(Context context, DownloadEntity downloadEntity) {
        Logger.debug("InAppDownloadManagerHelper", "pause download task to service");
        Intent intent = getCommonServiceIntent(context, downloadEntity, "download_pause");
        if (intent != null) {
            context.startService(intent);
        }
    }

    /**
     * 恢复下载任务
     *
     * @param context        上下文
     * @param downloadEntity 下载任务数据
     */
    public void resumeDownloadTask(Context context, DownloadEntity downloadEntity) {
        Logger.debug("InAppDownloadManagerHelper", "resume download task to service");
        Intent intent = getCommonServiceIntent(context, downloadEntity, "download_resume");
        if (intent != null) {
            context.startService(intent);
        }
    }

    /**
     * 取消下载任务
     *
     * @param context        上下文
     * @param downloadEntity 下载任务数据
     */
    public void cancelDownloadTask(Context context, DownloadEntity downloadEntity) {
        Logger.debug("InAppDownloadManagerHelper", "cancel download task to service");
        Intent intent = getCommonServiceIntent(context, downloadEntity, "download_cancel");
        if (intent != null) {
            context.startService(intent);
        }
    }
}
