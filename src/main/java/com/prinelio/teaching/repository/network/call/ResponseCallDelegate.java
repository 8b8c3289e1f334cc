package com.prinelio.teaching.repository.network.call;

import b6.Intrinsics;

import g9.Timeout;

import p9.Call;
import p9.Callback;
import p9.Response;

import s7.NotImplementedError;

import u8.Request;

/**
 * Wraps proxyCall. cancel, the state checks, request and timeout all forward to it.
 */
public final class ResponseCallDelegate<T> implements Call<NetworkResult<T>> {

    private final Call<T> proxyCall;

    public ResponseCallDelegate(Call<T> proxyCall) {
        Intrinsics.f(proxyCall, "proxyCall");
        this.proxyCall = proxyCall;
    }

    @Override // p9.Call
    public void cancel() {
        this.proxyCall.cancel();
    }

    @Override // p9.Call
    public Call<NetworkResult<T>> clone() {
        // The clone is wrapped again so the copy still yields NetworkResult.
        Call<T> clone = this.proxyCall.clone();
        Intrinsics.e(clone, "proxyCall.clone()");
        return new ResponseCallDelegate<>(clone);
    }

    @Override // p9.Call
    public void enqueue(final Callback<NetworkResult<T>> callback) {
        Intrinsics.f(callback, "callback");
        // Every outcome, including failures, is delivered to the callback as a successful NetworkResult
        this.proxyCall.enqueue(new Callback<T>() {
            @Override // p9.Callback
            public void onFailure(Call<T> call, Throwable t) {
                Intrinsics.f(call, "call");
                Intrinsics.f(t, "t");
                // The wrapper, not proxyCall, is passed as the call, so callers see the same
                // object they enqueued.
                callback.onResponse(ResponseCallDelegate.this, Response.success(ResponseCallDelegateKt.toExceptionResult(t)));
            }

            @Override // p9.Callback
            public void onResponse(Call<T> call, Response<T> response) {
                Intrinsics.f(call, "call");
                Intrinsics.f(response, "response");
                callback.onResponse(ResponseCallDelegate.this, Response.success(ResponseCallDelegateKt.toNetworkResult(response)));
            }
        });
    }

    @Override // p9.Call
    public Response<NetworkResult<T>> execute() {
        // Only enqueue is supported; synchronous execution always throws NotImplementedError.
        throw new NotImplementedError(null, 1);
    }

    @Override // p9.Call
    public boolean isCanceled() {
        return this.proxyCall.isCanceled();
    }

    @Override // p9.Call
    public boolean isExecuted() {
        return this.proxyCall.isExecuted();
    }

    @Override // p9.Call
    public Request request() {
        Request request = this.proxyCall.request();
        Intrinsics.e(request, "proxyCall.request()");
        return request;
    }

    @Override // p9.Call
    public Timeout timeout() {
        Timeout timeout = this.proxyCall.timeout();
        Intrinsics.e(timeout, "proxyCall.timeout()");
        return timeout;
    }
}
