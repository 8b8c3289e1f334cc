/*
 * Extends the JPush common service without adding or overriding any member.
 */
package com.prinelio.teaching.jpush;

import cn.jpush.android.service.JCommonService;

public final class JPushCustomService extends JCommonService {}
