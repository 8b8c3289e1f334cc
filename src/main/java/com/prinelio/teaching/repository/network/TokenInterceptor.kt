/*
 * An OkHttp interceptor that rewrites each outgoing request and inspects each response to detect
 * an expired login. It replaces the User-Agent on every request and adds the stored access token
 * to requests bound for the app's own hosts. For logged-in users it treats an HTTP 401, or a body
 * matching one of several known expiry markers, as a lost session. It then clears the user,
 * restarts at the login screen and aborts the call with an IOException.
 */
package com.prinelio.teaching.repository.network

import android.content.Intent
import app.click.AppContextHolder
import app.click.UserHelper
import app.click.showToast
import com.prinelio.teaching.ui.login.LoginActivity
import logging.AppLog
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.util.concurrent.CancellationException
import java.io.IOException
import org.json.JSONObject

/**
 * desc   : 通用拦截器，用于解析是否登录过期
 */
object TokenInterceptor : Interceptor {

    /**
     * Rewrites the request before it is sent, then hands both the original request and the
     * response to the token check.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val url = originalRequest.url
        val requestBuilder = originalRequest.newBuilder()
        // Removing the header before adding it leaves exactly one User-Agent value, even if the
        // caller already set one.
        requestBuilder.removeHeader("User-Agent").addHeader("User-Agent", getUserAgent())
        // 对授权接口添加token
        if (isMyUrl(url.toString())) {
            // An explicit Authorization header set by the caller, as in `enterTeaching`, is left
            // as is. A blank stored token adds nothing.
            if (UserHelper.getAccessToken().isNotBlank() && originalRequest.header("Authorization") == null)
                requestBuilder.addHeader("Authorization", UserHelper.getAccessToken())
        }
        val proceed = chain.proceed(requestBuilder.build())
        return toCheckToken(originalRequest, proceed)
    }

    /**
     * 检查token
     */
    private fun toCheckToken(originalRequest: Request, proceed: Response): Response {
        AppLog.info("开始检查token")
        // Responses to the refresh-token and push-registration URLs are never checked. Nothing is
        // checked while the user is logged out.
        if (UserHelper.isLoggedIn() &&
            !originalRequest.url.toString()
                .contains(Api.REFRESH_TOKEN_URL) &&
            !originalRequest.url.toString()
                .contains(Api.REGISTER_PUSH_URL)
        ) {
            AppLog.info("用户已经登录，检查token")
            val responseBody = proceed.body
            if (proceed.code == 401) {
                // Closes the response before `logout` throws; otherwise its connection would not
                // be released.
                proceed.close()
                logout()
            } else if (responseBody != null) {
                // `string()` reads the whole body into memory and consumes it, which is why a new
                // body must be built below.
                val responseStr = responseBody.string()
                if (tokenExpired(responseStr)) {
                    logout()
                }
                // Rebuilds the response from the buffered text with the original content type, so
                // callers can still read the body.
                return proceed.newBuilder().body(responseStr.toResponseBody(responseBody.contentType())).build()
            }
        }
        // Reached untouched when the user is logged out, the URL is excluded, or the body is null.
        return proceed
    }

    /**
     * 检查token是否过期
     * 判断状态码 返回的json里面有 "code":"401"表示过期
     * 返回的页面源码中有“你没有权限访问该页面，请尝试重新<a href="/">登录</a>”，表示令牌已经过期
     */
    private fun tokenExpired(tokenString: String): Boolean {
        try {
            if (tokenString.isBlank()) return false

            // Checked before JSON parsing because this marker comes from an HTML page, which
            // `JSONObject` cannot parse.
            if (tokenString.contains("你没有权限访问该页面，请尝试重新<a href=\"/\">登录</a>")) {
                return true
            }
            // Non-JSON or non-object text throws here and falls through to `false`. Missing keys
            // make `optString` return an empty string, so they never match. A numeric
            // `{"code":401}` still matches, because `optString` turns the number into "401".
            val jsonObject = JSONObject(tokenString)
            val code = jsonObject.optString("code")
            val returnCode = jsonObject.optString("returnCode")
            val returnMessage = jsonObject.optString("returnMessage")
            val success = jsonObject.optBoolean("success")
            val message = jsonObject.optString("message")
            val errorCode = jsonObject.optString("errorCode")
            return code == "401" || returnCode == "E000P" || returnMessage == "长时间未操作或操作异常，请重新登录!" || message == "用户登录信息已失效，请重新登录!" || message == "用户登录信息失效！" || errorCode == "permissionDenied"
        } catch (e: Throwable) {
            AppLog.d(e, "令牌数据解析异常，忽略")
        }
        return false
    }

    private fun logout() {
        // The user is cleared first, so the session is already gone by the time the exception
        // below aborts the request.
        UserHelper.logout()
        val context = AppContextHolder.requireContext().applicationContext
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // drops the existing back stack, leaving only the login screen.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        LOGOUT_TIPS.showToast()
        // Throwing aborts the request after logout, so the caller never receives the response that
        // triggered it.
        // It is an IOException because OkHttp rethrows any other exception on its dispatcher thread.
        throw IOException(LOGOUT_TIPS)
    }
}
