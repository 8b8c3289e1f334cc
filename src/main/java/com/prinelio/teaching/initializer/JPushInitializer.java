/*
 * Initializes JPush push messaging with the given context after turning its debug logging off, and
 * declares no initializers it must follow.
 */
package com.prinelio.teaching.initializer;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Collections;
import java.util.List;

import androidx.startup.Initializer;

/**
 * 极光相关内容的初始化
 */
public final class JPushInitializer implements Initializer<Object> {

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /**
     * The debug flag is set before init, so it is already in place when init runs.
     */
    @Override
    public Object create(Context context) {
        // 设置是否开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(false);
        // 初始化极光推送
        JPushInterface.init(context);
        return "";
    }
}
