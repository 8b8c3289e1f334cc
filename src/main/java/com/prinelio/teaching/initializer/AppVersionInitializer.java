package com.prinelio.teaching.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

/**
 * The version check itself runs in VersionHelper; nothing is prepared at startup.
 */
public final class AppVersionInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
