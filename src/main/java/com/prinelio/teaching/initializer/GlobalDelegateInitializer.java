/*
 * A startup initializer that stores the application context in AppContextHolder and depends on no
 * other initializer.
 */
package com.prinelio.teaching.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import app.click.AppContextHolder;

import java.util.Collections;
import java.util.List;

/**
 * Runs first, so every later initializer can use AppContextHolder.
 */
public final class GlobalDelegateInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        // The application context is stored rather than the passed one, so the holder keeps
        // nothing tied to a shorter-lived context.
        AppContextHolder.context = context.getApplicationContext();
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
