package com.prinelio.teaching.initializer;

import android.content.Context;

import collections.Collections2;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.c;

import app.chapter.ui.DialogTabProvider;

import dialogconfig.DialogXConfig;

import java.util.List;

import logging.AppLog;

import startup.Initializer;

public final class DialogXInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        AppLog.INSTANCE.info("初始化dialogX");
        c prevCallback = DialogXConfig.callback;
        BaseDialog.init(context);
        // Installs DialogTabProvider as the shared DialogXConfig callback after the dialog library
        // has been initialized with the context.
        DialogXConfig.callback = new DialogTabProvider();
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections2.EMPTY;
    }
}
