/*
 * Retrofit call adapter that wraps each Call in a ResponseCallDelegate, so the service method
 * receives a Call of NetworkResult instead of the raw body type.
 */
package com.prinelio.teaching.repository.network.call;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class ResponseCallAdapter implements CallAdapter<Type, Call<NetworkResult<Type>>> {

    private final Type resultType;

    public ResponseCallAdapter(Type resultType) {
        Intrinsics.checkNotNullParameter(resultType, "resultType");
        this.resultType = resultType;
    }

    @Override // retrofit2.CallAdapter
    public Call<NetworkResult<Type>> adapt(Call<Type> call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return new ResponseCallDelegate<>(call);
    }

    @Override // retrofit2.CallAdapter
    public Type responseType() {
        return this.resultType;
    }
}
