package com.prinelio.teaching.initializer;

import android.content.Context;

import collections.Collections2;

import com.prinelio.teaching.repository.network.HeaderInterceptor;
import com.prinelio.teaching.repository.network.call.ResponseCallAdapterFactory;

import converter.MoshiConverterFactory;

import http.HttpClient;
import http.ItemEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import json.Moshi;

import lazy.LazyValue;

import logging.AppLog;

import app.network.ApiProvider;

import retrofit.BuiltInConverters;
import retrofit.CallAdapter;
import retrofit.DefaultCallAdapterFactory;
import retrofit.ExecutorCallAdapterFactory;
import retrofit.OptionalConverterFactory;
import retrofit.Platform;
import retrofit.Retrofit;

import scalars.ScalarConverterFactory;

import setup.NetworkMoshiHolder;

import startup.Initializer;

import util.TimeoutUtil;

/**
 * OkHttpClient 初始化，Retrofit初始化
 */
public final class RetrofitInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        AppLog.INSTANCE.info("初始化okhttp");
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        // 设置超时
        TimeUnit unit = TimeUnit.SECONDS;
        // The connect, read and write timeouts are 8 seconds each.
        clientBuilder.connectTimeout = TimeoutUtil.checkDuration("timeout", 8L, unit);
        clientBuilder.readTimeout = TimeoutUtil.checkDuration("timeout", 8L, unit);
        clientBuilder.writeTimeout = TimeoutUtil.checkDuration("timeout", 8L, unit);
        // 设置是否重连
        clientBuilder.retryOnConnectionFailure = true;
        // 添加拦截器
        HeaderInterceptor interceptor = new HeaderInterceptor();
        clientBuilder.interceptors.add(interceptor);
        Platform platform = Platform.PLATFORM;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        ItemEntity.Builder urlBuilder = new ItemEntity.Builder();
        urlBuilder.parse(null, "https://www.school.example");
        ItemEntity baseUrl = urlBuilder.build();
        // The last path segment must be empty, meaning the URL ends in a slash. For example,
        // "/api/" passes and "/api" throws.
        List<String> pathSegments = baseUrl.pathSegments;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // The scalar converter is added before Moshi so plain strings and primitives are converted
        // by it. Moshi handles everything else.
        converterFactories.add(new ScalarConverterFactory());
        callAdapterFactories.add(new ResponseCallAdapterFactory());
        // 设置json 序列化工具
        Object value = ((LazyValue) NetworkMoshiHolder.networkMoshi).getValue();
        Moshi moshi = (Moshi) value;
        converterFactories.add(new MoshiConverterFactory(moshi, true, false, false));
        HttpClient client = new HttpClient(clientBuilder);
        Executor executor = platform.callbackExecutor();
        // 按平台追加默认的 CallAdapter 和 Converter
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(executor);
        adapterFactories.addAll(platform.hasJava8Types
                ? Arrays.asList(new CallAdapter.Factory[]{DefaultCallAdapterFactory.INSTANCE, executorFactory})
                : Collections.singletonList(executorFactory));
        // Capacity is the custom converters, plus BuiltInConverters, plus OptionalConverterFactory
        // when Java 8 types exist. With two custom converters that is 2 + 1 + 1 = 4.
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        // BuiltInConverters goes first, so it is asked before the scalar and Moshi converters.
        converters.add(new BuiltInConverters());
        converters.addAll(converterFactories);
        converters.addAll(platform.hasJava8Types
                ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                : Collections.emptyList());
        // Both factory lists are passed as read-only views.
        Retrofit retrofit = new Retrofit(client, baseUrl, Collections.unmodifiableList(converters),
                Collections.unmodifiableList(adapterFactories), executor, false);
        ApiProvider.Holder holder = ApiProvider.Holder.INSTANCE;
        // Stored in a static holder, so this initializer has to have run before the holder's
        // retrofit is read.
        ApiProvider.Holder.retrofit = retrofit;
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections2.EMPTY;
    }
}
