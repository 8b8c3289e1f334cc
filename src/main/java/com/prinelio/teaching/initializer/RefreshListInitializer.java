/*
 * Sets process-wide static defaults for SmartRefreshLayout and StateLayout. These are a default
 * refresh initializer taken from PcViewHintHandler, header and footer creators built with the
 * context, the empty, error and loading layouts, and the retry view id. Because these are static
 * settings, only layouts created after this runs pick them up.
 */
package com.prinelio.teaching.initializer;

import android.content.Context;

import app.click.PcViewHintHandler;

import com.drake.statelayout.StateConfig;
import com.prinelio.teaching.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collections;
import java.util.List;

import logging.AppLog;

import setup.RefreshFooterCreator;
import setup.RefreshHeaderCreator;

import androidx.startup.Initializer;

/**
 * 上拉加载、下拉刷新及页面状态布局的初始化
 */
public final class RefreshListInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        AppLog.INSTANCE.info("初始化上拉刷新，下拉刷新");
        SmartRefreshLayout.setDefaultRefreshInitializer(PcViewHintHandler.emptyCallback);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderCreator(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterCreator(context));
        StateConfig.emptyLayout = 2131427534;
        StateConfig.errorLayout = 2131427535;
        StateConfig.loadingLayout = 2131427536;
        // Views with this id inside the state layouts act as retry triggers for StateLayout.
        StateConfig.setRetryIds(R.id.refresh_layout);
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
