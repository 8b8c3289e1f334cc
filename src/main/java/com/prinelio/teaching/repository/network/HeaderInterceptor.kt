/*
 * OkHttp interceptor that replaces every outgoing request's User-Agent. For URLs that pass
 * isMyUrl, it also adds the UserHelper access token as Authorization when the request has none.
 * The agent string comes from the WebView default, or else the http.agent property, escaped to
 * printable ASCII.
 */
package com.prinelio.teaching.repository.network

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebSettings

import app.click.AppContextHolder
import app.click.UserHelper

import java.util.Collections

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.d("HeaderInterceptor")
        val request = chain.request()
        // Checked on the original request so that an Authorization header set by the caller is
        // kept and not doubled.
        val hasAuth = !request.header("Authorization").isNullOrBlank()

        val builder = request.newBuilder()
        // Remove first, because addHeader appends and would otherwise leave two User-Agent values.
        builder.removeHeader("User-Agent") // 移除默认的 User-Agent
        builder.addHeader("User-Agent", getUserAgent())
        if (isMyUrl(request.url.toString())) {
            val userHelper = UserHelper
            if (userHelper.getAccessToken().isNotBlank() && !hasAuth) {
                builder.addHeader("Authorization", userHelper.getAccessToken())
            }
        }
        return chain.proceed(builder.build())
    }

    /**
     * 获取user_agent，key为User-Agent，
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun getUserAgent(context: Context = AppContextHolder.requireContext()): String {
        var userAgent: String? = null
        //如果没有UA，则默认使用
        try {
            userAgent = WebSettings.getDefaultUserAgent(context)
        } catch (e: Throwable) {
            // ignore
        }
        // Fallback when the WebView lookup threw; if this is also null, the header value is empty.
        if (userAgent == null) {
            userAgent = System.getProperty("http.agent")
        }
        val sb = StringBuilder()
        if (userAgent != null) {
            var i = 0
            val length = userAgent.length
            while (i < length) {
                val c = userAgent[i].code
                if (c > 0x1f && c < 0x7f) {
                    sb.append(userAgent[i])
                } else {
                    //转换成unicode
                    sb.append(String.format("\\u%04x", c))
                }
                i++
            }
        }
        return sb.toString()
    }

}
