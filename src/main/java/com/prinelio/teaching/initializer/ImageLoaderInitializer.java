package com.prinelio.teaching.initializer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

import coil.Coil;
import coil.ComponentRegistry;
import coil.EventListener;
import coil.ImageLoader;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import coil.transition.Transition;
import coil.util.DebugLogger;

import app.network.ApiHostInterceptor;

import com.prinelio.teaching.R;
import com.prinelio.teaching.repository.network.HeaderInterceptor;

import java.util.Collections;
import java.util.List;

import logging.AppLog;

import okhttp3.OkHttpClient;

import androidx.startup.Initializer;

/**
 * 图片加载器的初始化
 */
public final class ImageLoaderInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        AppLog.INSTANCE.info("初始化图片加载");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Uses the same header interceptor as the API client, so image requests send the same
        // headers.
        HeaderInterceptor interceptor = new HeaderInterceptor();
        clientBuilder.addInterceptor(interceptor);
        // Image URLs name fixed hosts too; like every request they go to the one host setting.
        clientBuilder.addInterceptor(new ApiHostInterceptor());
        OkHttpClient client = clientBuilder.build();
        ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);
        // Only the decoder factory list gets an entry. The other four lists stay empty.
        // GIFs are decoded by ImageDecoder from API 28 (Android 9) onward, and by GifDecoder below
        // that.
        loaderBuilder.components(new ComponentRegistry.Builder()
                .add(Build.VERSION.SDK_INT >= 28 ? new ImageDecoderDecoder.Factory() : new GifDecoder.Factory())
                .build());
        loaderBuilder.transitionFactory(Transition.Factory.NONE);
        loaderBuilder.allowRgb565(true);
        // 占位图
        Drawable placeholder = ContextCompat.getDrawable(context, R.drawable.image_info_default);
        // mutate() gives the placeholder its own drawable state, so changing it does not affect
        // other drawables loaded from the same resource. The error image is mutated separately for
        // the same reason.
        loaderBuilder.placeholder(placeholder.mutate());
        // 加载失败时的图片
        Drawable error = ContextCompat.getDrawable(context, R.drawable.image_info_default);
        loaderBuilder.error(error.mutate());
        loaderBuilder.logger(new DebugLogger());
        // The client is already built and is handed over as a ready lazy value.
        loaderBuilder.okHttpClient(client);
        loaderBuilder.eventListener(EventListener.NONE);
        ImageLoader imageLoader = loaderBuilder.build();
        // 设置为全局默认的图片加载器
        Coil.setImageLoader(imageLoader);
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
