/*
 * Sets up Baidu Mobile Statistics at startup. Authorization is set to false before auto tracing
 * starts, debug output is turned off, the service is switched on, and the test device id is
 * logged.
 */
package com.prinelio.teaching.initializer;

import android.content.Context;
import android.util.Log;

import com.baidu.mobstat.StatService;

import java.util.Collections;
import java.util.List;

import androidx.startup.Initializer;

public final class BaiduInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        Log.d("BaiduInitializer", "初始化 百度统计");
        // 设置是否授权
        StatService.setAuthorizedState(context, false);
        StatService.autoTrace(context);
        // 是否开启debug，线上时一定要设置为false
        StatService.setDebugOn(false);
        StatService.setOn(context, 1);
        // This line logs under the BaiduMobStat tag rather than this class's own tag.
        Log.d("BaiduMobStat", "Test DeviceId : " + StatService.getTestDeviceId(context));
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
