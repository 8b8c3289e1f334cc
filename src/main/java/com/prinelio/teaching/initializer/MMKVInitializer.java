/*
 * Initializes MMKV storage with the context and prints the root directory that MMKV returns; MMKV
 * reads and writes need this to have run first.
 */
package com.prinelio.teaching.initializer;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.List;

import logging.AppLog;

import androidx.startup.Initializer;

public final class MMKVInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        AppLog.INSTANCE.info("初始化mmkv本地存储");
        String rootDir = MMKV.initialize(context);
        System.out.println("mmkv root: " + rootDir);
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
