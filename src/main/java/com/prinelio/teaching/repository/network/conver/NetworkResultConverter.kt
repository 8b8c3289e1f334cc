/*
 * Turns Retrofit call results wrapped in NetworkResult into one error-message callback and one
 * success callback for IResult bodies. ifBusinessFailure sorts each case: a failed business flag
 * inside an HTTP success, a server error response, or a thrown exception. Token expiry (business
 * flag or HTTP 401) logs the user out and skips the callback. Error text falls back through the
 * error body's msg, the raw error body, the response body's msg, and finally convertErrorMessage
 * and getHttpErrorMessage. Both extensions return the same result, so they can be chained.
 */
package com.prinelio.teaching.repository.network.conver

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.click.UserHelper
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.call.NetworkResult
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.Date

const val SOCKET_TIME_OUT_MSG = "服务器连接超时，请重试"

/**
 * Moshi tries adapters in the order they are added, so the null-safe Date adapter wins over the
 * reflective Kotlin factory for Date fields.
 */
val networkMoshi: Moshi by lazy {
    Moshi.Builder().add(Date::class.java, DateAdapter().nullSafe()).add(KotlinJsonAdapterFactory()).build()
}

/**
 * 统一处理业务状态码异常 [IResult] <br></br>
 * @param defaultErrorMessage 默认错误提示占位, 有错误提示就用，没有就用默认的
 */
inline fun <reified T : IResult<*>> NetworkResult<T>.ifBusinessFailure(
    defaultErrorMessage: String = "未知错误",
    reportError: Boolean = false,
    action: (NetworkResult.Failure<T>, String) -> Unit
): NetworkResult<T> {
    when (this) {
        is NetworkResult.Success -> {
            // The HTTP call succeeded, but the body's own flag marks a business failure.
            if (!this.responseBody.isSuccess()) {
                // 接口返回错误
                if(this.responseBody.tokenExpire()) {
                    // token not valid or expired
                    UserHelper.logoutUserToLogin()
                    return this
                }

                // With reportError false, a business failure is dropped silently and action is
                // never called.
                if(reportError) {
                    val errorMsg = responseBody.msg ?: defaultErrorMessage
                    val failResult =
                        NetworkResult.Failure.Exception<T>(responseBody.error())
                    action(
                        failResult,
                        errorMsg,
                    )
                }
            }
        }

        is NetworkResult.Failure.ServerError -> {
            // http404/401/500 @see [convertErrorMessage()]
            val errorResponse = this.response.errorBody()
            // A 401 is treated as expiry: logout happens and action is skipped, as with the
            // business token check.
            if(this.response.code() == 401) {
                // token not valid or expired
                UserHelper.logoutUserToLogin()
                return this
            }
            // The error body is read once here. Non-JSON text such as a plain "Bad Gateway" makes
            // parsing throw, so the raw text is shown. JSON whose msg is null yields null, which
            // falls through to the body or exception branch.
            val errorMsg =
                errorResponse?.string()?.takeIf { it.isNotEmpty() }?.let {
                    runCatching {
                        // 尝试解析为对象
                        val enumWithExplain = networkMoshi.adapter(T::class.java).fromJson(it)?.msg
                        enumWithExplain
                    }.getOrElse { /*不能解析为对象，当作正常的失败字符串提示*/ _ -> it }
                } ?: if (this.response.body() != null) {
                    this.response.body()?.msg ?: defaultErrorMessage
                } else {
                    this.exception.convertErrorMessage(defaultErrorMessage)
                }
            action(this, errorMsg)
        }

        is NetworkResult.Failure.Exception -> {
            action(this, this.exception.convertErrorMessage(defaultErrorMessage))
        }
    }
    return this
}

fun Throwable.convertErrorMessage(
    defaultErrorMessage: String,
): String = when (this) {
    is HttpException -> {
        val errorMessage = getHttpErrorMessage(defaultErrorMessage)
        errorMessage
    }

    is SocketTimeoutException -> {
        SOCKET_TIME_OUT_MSG
    }

    else -> {
        defaultErrorMessage
    }
}

/**
 * Listed codes map to fixed messages. Any other code, such as 502, uses the exception's own
 * message, and defaultMessage is used only when both messages are null.
 */
fun HttpException.getHttpErrorMessage(defaultMessage: String): String {
    val errorMessage = when (code()) {
        301 -> "永久重定向，资源已永久分配新URI"
        302 -> "临时重定向，资源已临时分配新URI"
        303 -> "临时重定向，期望使用GET定向获取"
        304 -> "发送的附带条件请求未满足"
        307 -> "临时重定向，POST不会变成GET"
        400 -> "请求报文语法错误或参数错误"
        401 -> "登录过期，请重新登录"
        403 -> "请求资源被拒绝"
        404 -> "无法找到请求资源"
        500 -> "服务器故障"
        503 -> "服务器超负载或停机维护"
        else -> localizedMessage ?: message ?: defaultMessage
    }
    return errorMessage
}

/**
 * 仅在成功时回调 [IResult]
 */
fun <T : IResult<*>> NetworkResult<T>.ifBusinessSuccess(
    action: (NetworkResult.Success<T>) -> Unit
): NetworkResult<T> {
    if (this is NetworkResult.Success) {
        // Runs only when the HTTP call succeeded and the business flag is true.
        if (responseBody.isSuccess()) action(this)
    }


    return this
}
