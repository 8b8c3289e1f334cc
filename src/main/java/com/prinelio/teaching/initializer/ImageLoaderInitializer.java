package com.prinelio.teaching.initializer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.widget.k_2;
import androidx.fragment.app.x0_2;

import collections.Collections2;

import com.prinelio.teaching.R;
import com.prinelio.teaching.repository.network.HeaderInterceptor;

import decodeoptions.ImageDecodeOptions;

import decoder.PoolLegacy;
import decoder.PoolV28;

import app.htmlimage.NoOpRequestListener;

import http.HttpClient;

import imageloader.ImageLoader;
import imageloader.ImageLoader2;
import imageloader.ImageLoaderComponents;
import imageloader.ListenerAdapter;

import app.imagerequest.LogcatLogger;

import java.util.ArrayList;
import java.util.List;

import lazy.LazyValueImpl;

import logging.AppLog;

import requestoptions.ImageOptions;

import startup.Initializer;

/**
 * 图片加载器的初始化
 */
public final class ImageLoaderInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        AppLog.INSTANCE.info("初始化图片加载");
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        // Uses the same header interceptor as the API client, so image requests send the same
        // headers.
        HeaderInterceptor interceptor = new HeaderInterceptor();
        clientBuilder.interceptors.add(interceptor);
        HttpClient client = new HttpClient(clientBuilder);
        ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);
        // Only the decoder factory list gets an entry. The other four lists stay empty.
        ArrayList firstList = new ArrayList<>();
        ArrayList secondList = new ArrayList<>();
        ArrayList thirdList = new ArrayList<>();
        ArrayList fourthList = new ArrayList<>();
        ArrayList factories = new ArrayList<>();
        // PoolV28 is used from API 28 (Android 9) onward, and PoolLegacy below that.
        factories.add(Build.VERSION.SDK_INT >= 28 ? new PoolV28.Factory(false, 1) : new PoolLegacy.Factory(false, 1));
        loaderBuilder.components = new ImageLoaderComponents(x0_2.E0(firstList), x0_2.E0(secondList),
                x0_2.E0(thirdList), x0_2.E0(fourthList), x0_2.E0(factories), null);
        ImageDecodeOptions.Defaults defaults = ImageDecodeOptions.Defaults.INSTANCE;
        ImageOptions options;
        // Options are built through a chain of copy calls. Each call must start from the previous
        // result, or the settings made before it are lost.
        loaderBuilder.options = options = ImageOptions.copy(loaderBuilder.options, null, null, null, null, defaults, 0,
                null, false, false, null, null, null, null, null, null, 32751);
        loaderBuilder.options = ImageOptions.copy(options, null, null, null, null, null, 0, null, false, true, null,
                null, null, null, null, null, 32511);
        // 占位图
        Drawable placeholder = k_2.S(loaderBuilder.context, R.drawable.image_info_default);
        // mutate() gives the placeholder its own drawable state, so changing it does not affect
        // other drawables loaded from the same resource. The error image is mutated separately for
        // the same reason.
        loaderBuilder.options = ImageOptions.copy(loaderBuilder.options, null, null, null, null, null, 0, null, false,
                false, placeholder.mutate(), null, null, null, null, null, 32255);
        // 加载失败时的图片
        Drawable error = k_2.S(loaderBuilder.context, R.drawable.image_info_default);
        loaderBuilder.options = ImageOptions.copy(loaderBuilder.options, null, null, null, null, null, 0, null, false,
                false, null, error.mutate(), null, null, null, null, 31743);
        loaderBuilder.logger = new LogcatLogger(0, 1);
        // The client is already built and is handed over as a ready lazy value.
        loaderBuilder.httpClient = new LazyValueImpl<>(client);
        NoOpRequestListener listener = new NoOpRequestListener();
        loaderBuilder.requestListener = new ListenerAdapter(listener);
        ImageLoader imageLoader = loaderBuilder.build();
        // 设置为全局默认的图片加载器
        synchronized (ImageLoader2.class) {
            ImageLoader2.imageLoader = imageLoader;
        }
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections2.EMPTY;
    }
}
