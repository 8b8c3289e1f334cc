/*
 * Runs no setup of its own: create only logs, and the class serves as a single startup entry that
 * pulls in the thirteen initializers listed as its dependencies.
 */
package com.prinelio.teaching.initializer;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import logging.AppLog;

import androidx.startup.Initializer;

/**
 * 此类只是依赖其他需要提前做的初始化
 */
public final class BaseInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        AppLog.INSTANCE.info("初始化 BaseInitializer");
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // androidx.startup initializes each listed class, with its own dependencies, before create
        // above runs, going through the list in order; an initializer that has already run is
        // skipped, so reordering this list changes the startup order.
        return Arrays.asList(new Class[]{
                GlobalDelegateInitializer.class,
                BuglyInitializer.class,
                BaiduInitializer.class,
                TimberInitializer.class,
                JPushInitializer.class,
                RetrofitInitializer.class,
                MMKVInitializer.class,
                ImageLoaderInitializer.class,
                DialogXInitializer.class,
                PictureSelectionInitializer.class,
                AppVersionInitializer.class,
                RefreshListInitializer.class,
                EventBusInitializer.class
        });
    }
}
