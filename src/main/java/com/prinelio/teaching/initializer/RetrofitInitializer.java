/*
 * Builds the shared OkHttpClient and Retrofit instance for API calls and publishes it in
 * Services.ApiProvider.retrofit. The client gets 8-second connect, read and write timeouts and
 * retry on connection failure. Its interceptors run in the order HeaderInterceptor,
 * TokenInterceptor, ApiHostInterceptor. Responses are converted by the scalars converter first,
 * then by a lenient Moshi converter built on the shared network Moshi. Calls are adapted by
 * ResponseCallAdapterFactory ahead of Retrofit's platform defaults.
 */
package com.prinelio.teaching.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import com.prinelio.teaching.repository.network.HeaderInterceptor;
import com.prinelio.teaching.repository.network.TokenInterceptor;
import com.prinelio.teaching.repository.network.call.ResponseCallAdapterFactory;
import com.prinelio.teaching.repository.network.conver.NetworkResultConverterKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.network.ApiHostInterceptor;
import app.network.Services;

import logging.AppLog;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * OkHttpClient 初始化，Retrofit初始化
 */
public final class RetrofitInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        AppLog.INSTANCE.info("初始化okhttp");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // 设置超时
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(8L, unit);
        clientBuilder.readTimeout(8L, unit);
        clientBuilder.writeTimeout(8L, unit);
        // 设置是否重连
        clientBuilder.retryOnConnectionFailure(true);
        // 添加拦截器
        HeaderInterceptor interceptor = new HeaderInterceptor();
        clientBuilder.addInterceptor(interceptor);
        clientBuilder.addInterceptor(TokenInterceptor.INSTANCE);
        // Last, so the interceptors above still see the host the call names.
        clientBuilder.addInterceptor(new ApiHostInterceptor());
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        // HttpUrl.get throws IllegalArgumentException if the string is not a valid http or https
        // URL.
        HttpUrl baseUrl = HttpUrl.get("https://www.school.example");
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // Retrofit uses the first converter that accepts a type, so String and primitive types
        // stop here and every other type falls through to Moshi.
        converterFactories.add(ScalarsConverterFactory.create());
        callAdapterFactories.add(new ResponseCallAdapterFactory());
        // 设置json 序列化工具
        Object value = NetworkResultConverterKt.getNetworkMoshi();
        // The cast throws ClassCastException if getNetworkMoshi returns anything but a Moshi.
        Moshi moshi = (Moshi) value;
        converterFactories.add(MoshiConverterFactory.create(moshi).asLenient());
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(baseUrl);
        // Retrofit places these after its built-in converters and before the platform defaults,
        // keeping their list order.
        builder.converterFactories().addAll(converterFactories);
        builder.callAdapterFactories().addAll(callAdapterFactories);
        // 按平台追加默认的 CallAdapter 和 Converter
        Retrofit retrofit = builder.build();
        // The instance is published through a static field, so callers see it only after this
        // create has run.
        Services.ApiProvider.retrofit = retrofit;
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
