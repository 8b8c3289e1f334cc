/*
 * Initializes DialogX with the context, then sets DialogTabProvider as the global dialog style
 * that dialogs created afterwards read.
 */
package com.prinelio.teaching.initializer;

import android.content.Context;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.DialogXStyle;

import app.chapter.ui.DialogTabProvider;


import java.util.Collections;
import java.util.List;

import logging.AppLog;

import androidx.startup.Initializer;

public final class DialogXInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        AppLog.INSTANCE.info("初始化dialogX");
        DialogXStyle prevCallback = DialogX.globalStyle;
        BaseDialog.init(context);
        // This replaces whatever style was set before, and any later assignment to
        // DialogX.globalStyle replaces it in turn.
        DialogX.globalStyle = new DialogTabProvider();
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
