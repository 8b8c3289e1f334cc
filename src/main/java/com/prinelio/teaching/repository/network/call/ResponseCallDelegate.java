/*
 * Wraps a Retrofit Call so that its outcome arrives as a NetworkResult. enqueue forwards to the
 * wrapped call and converts both its responses and its failures through ResponseCallDelegateKt.
 * Cancellation, state queries, request and timeout pass straight through. Only enqueue produces a
 * result, since execute throws NotImplementedError.
 */
package com.prinelio.teaching.repository.network.call;

import kotlin.jvm.internal.Intrinsics;

import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.NotImplementedError;

import okhttp3.Request;

public final class ResponseCallDelegate<T> implements Call<NetworkResult<T>> {

    private final Call<T> proxyCall;

    public ResponseCallDelegate(Call<T> proxyCall) {
        Intrinsics.checkNotNullParameter(proxyCall, "proxyCall");
        this.proxyCall = proxyCall;
    }

    @Override // retrofit2.Call
    public void cancel() {
        this.proxyCall.cancel();
    }

    @Override // retrofit2.Call
    public Call<NetworkResult<T>> clone() {
        // Clones the wrapped call and wraps the copy, so the clone can be enqueued on its own and
        // still gets the NetworkResult conversion.
        Call<T> clone = this.proxyCall.clone();
        Intrinsics.checkNotNullExpressionValue(clone, "proxyCall.clone()");
        return new ResponseCallDelegate<>(clone);
    }

    @Override // retrofit2.Call
    public void enqueue(final Callback<NetworkResult<T>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Every outcome, including failures, is delivered to the callback as a successful NetworkResult
        this.proxyCall.enqueue(new Callback<T>() {
            @Override // retrofit2.Callback
            public void onFailure(Call<T> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // A transport failure becomes a Response.success holding the converted throwable,
                // so this class never invokes the caller's onFailure; the delegate, not the inner
                // call, is reported as the source.
                callback.onResponse(ResponseCallDelegate.this, Response.success(ResponseCallDelegateKt.toExceptionResult(t)));
            }

            @Override // retrofit2.Callback
            public void onResponse(Call<T> call, Response<T> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Any HTTP response, whatever its status, is handed to toNetworkResult, which is
                // left to tell success from error.
                callback.onResponse(ResponseCallDelegate.this, Response.success(ResponseCallDelegateKt.toNetworkResult(response)));
            }
        });
    }

    @Override // retrofit2.Call
    public Response<NetworkResult<T>> execute() {
        throw new NotImplementedError();
    }

    @Override // retrofit2.Call
    public boolean isCanceled() {
        return this.proxyCall.isCanceled();
    }

    @Override // retrofit2.Call
    public boolean isExecuted() {
        return this.proxyCall.isExecuted();
    }

    @Override // retrofit2.Call
    public Request request() {
        Request request = this.proxyCall.request();
        Intrinsics.checkNotNullExpressionValue(request, "proxyCall.request()");
        return request;
    }

    @Override // retrofit2.Call
    public Timeout timeout() {
        Timeout timeout = this.proxyCall.timeout();
        Intrinsics.checkNotNullExpressionValue(timeout, "proxyCall.timeout()");
        return timeout;
    }
}
