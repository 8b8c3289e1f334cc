package com.prinelio.teaching.jpush;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 自定义接收器
 */
public final class JPushCustomReceiver extends JPushMessageReceiver {}
