/*
 * Logs a single message and configures nothing else; it declares no dependencies and is reached
 * through BaseInitializer's dependency list.
 */
package com.prinelio.teaching.initializer;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import logging.AppLog;

import androidx.startup.Initializer;

/**
 * 图片选择器的初始化
 */
public final class PictureSelectionInitializer implements Initializer<Object> {

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @Override
    public Object create(Context context) {
        AppLog.INSTANCE.info("初始化图片选择器");
        return "";
    }
}
