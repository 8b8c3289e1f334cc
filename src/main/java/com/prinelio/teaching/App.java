/*
 * Registers two activity lifecycle callbacks at startup: TransparentStatusBarCallbacks first, then
 * the tracker held by ActivityHolder, cast to Application.ActivityLifecycleCallbacks.
 */
package com.prinelio.teaching;

import android.app.Application;

import app.click.ActivityHolder;

import app.lifecycle.TransparentStatusBarCallbacks;

public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new TransparentStatusBarCallbacks());
        ActivityHolder holder = ActivityHolder.INSTANCE;
        registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) ActivityHolder.tracker.getValue());
    }
}
