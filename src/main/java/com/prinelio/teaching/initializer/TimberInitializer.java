/*
 * A startup initializer with no dependencies that plants one CrashReportingTree in Timber; its
 * return value carries nothing.
 */
package com.prinelio.teaching.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import app.click.CrashReportingTree;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Errors logged through Timber go to the crash reporters.
 */
public final class TimberInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        // Each call plants another tree, so this must run only once.
        Timber.plant(new CrashReportingTree());
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
