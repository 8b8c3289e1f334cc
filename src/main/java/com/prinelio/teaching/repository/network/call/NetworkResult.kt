/*
 * Wraps the outcome of a Retrofit call in one sealed-like shape. Success keeps the Response,
 * ServerError keeps a Response and derives an HttpException from it, and Exception holds only a
 * thrown error. The factory in this package offers an adapter only when a method returns Call of
 * NetworkResult.
 */
package com.prinelio.teaching.repository.network.call

import com.squareup.moshi.JsonClass
import okhttp3.Headers
import retrofit2.HttpException
import retrofit2.Response

interface NetworkResult<T> {

//  ---------------- 请求成功 ----------------
    @JsonClass(generateAdapter = true)
    data class Success<T>(val response: Response<T>) : NetworkResult<T>, ResponseGetter {
        /**
         * The body is read on first access and cached. The !! throws if the body is null, as with
         * a 204 reply.
         */
        val responseBody: T by lazy { response.body()!! }
        override fun getCode(): Int = response.raw().code
        override fun getHeaders(): Headers = response.raw().headers
        override fun getUrl(): String = response.raw().request.url.toString()
    }

//  ---------------- 请求失败 ----------------
    interface Failure<T> : NetworkResult<T> {
        val exception: Throwable

//    ---------------- 服务器（后台）错误 ----------------
        @JsonClass(generateAdapter = true)
        data class ServerError<T>(val response: Response<T>) : Failure<T>, ResponseGetter {
            override fun getCode(): Int = response.raw().code
            override fun getHeaders(): Headers = response.raw().headers
            override fun getUrl(): String = response.raw().request.url.toString()
            /**
             * Built once at construction, so its message carries the wrapped response's HTTP code
             * and message.
             */
            override val exception: Throwable = HttpException(response)
        }

//    ---------------- 请求异常 ----------------
        @JsonClass(generateAdapter = true)
        data class Exception<T>(override val exception: Throwable) : Failure<T>
    }
}
