package com.prinelio.teaching.repository.network.call;

import b6.Intrinsics;

import java.lang.reflect.Type;

import p9.Call;
import p9.CallAdapter;

/**
 * Adapted calls deliver NetworkResult. responseType is the body type the underlying call is
 * converted to.
 */
public final class ResponseCallAdapter implements CallAdapter<Type, Call<NetworkResult<Type>>> {

    private final Type resultType;

    public ResponseCallAdapter(Type resultType) {
        Intrinsics.f(resultType, "resultType");
        this.resultType = resultType;
    }

    @Override // p9.CallAdapter
    public Call<NetworkResult<Type>> adapt(Call<Type> call) {
        Intrinsics.f(call, "call");
        return new ResponseCallDelegate<>(call);
    }

    @Override // p9.CallAdapter
    public Type responseType() {
        return this.resultType;
    }
}
