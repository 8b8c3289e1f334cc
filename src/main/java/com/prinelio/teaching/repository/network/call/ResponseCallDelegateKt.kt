@file:JvmName("ResponseCallDelegateKt")

package com.prinelio.teaching.repository.network.call

import retrofit2.Response

/**
 * A 2xx response with a body is a Success; any other response is a ServerError.
 */
fun <T> toNetworkResult(response: Response<T>): NetworkResult<T> =
    if (response.isSuccessful && response.body() != null) NetworkResult.Success(response)
    else NetworkResult.Failure.ServerError(response)

fun <T> toExceptionResult(t: Throwable): NetworkResult<T> = NetworkResult.Failure.Exception(t)
