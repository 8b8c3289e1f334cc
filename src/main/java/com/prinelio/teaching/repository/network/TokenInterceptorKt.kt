/*
 * Top-level helpers used by TokenInterceptor: the logout message, a User-Agent builder, and the
 * host check that decides which requests receive the access token. The JvmName annotation fixes
 * the facade class name seen from Java.
 */
@file:JvmName("TokenInterceptorKt")

package com.prinelio.teaching.repository.network

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebSettings
import app.click.AppContextHolder

const val LOGOUT_TIPS = "登录过期，请重新登录"

/**
 * @return User-Agent字符串
 */
@SuppressLint("ObsoleteSdkInt")
internal fun getUserAgent(
    context: Context = AppContextHolder.requireContext()
): String {
    // Prefers the WebView default agent; if that call throws, it falls back to the JVM
    // `http.agent` property. If both are null, the result is an empty string.
    var userAgent: String? = null
    try {
        userAgent = WebSettings.getDefaultUserAgent(context)
    } catch (e: Throwable) {
    }
    if (userAgent == null) {
        userAgent = System.getProperty("http.agent")
    }
    val sb = StringBuilder()
    if (userAgent != null) {
        var i = 0
        val length = userAgent.length
        while (i < length) {
            val c = userAgent[i]
            // Characters outside printable ASCII are written as \uXXXX escapes
            if (c.code > 0x1F && c.code < 0x7F) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code))
            }
            i++
        }
    }
    val ua = sb.toString()
    return ua
}

/**
 * The app's own API hosts, the only ones that are sent the stored access token.
 */
internal fun isMyUrl(urlString: String): Boolean {
    // Plain prefix match on the full URL string.
    return urlString.startsWith(Api.BASE_URL) || urlString.startsWith(TeachingApi.TEACHING_BASE_URL) ||
            urlString.startsWith(MixTeachingApi.BASE_URL) || urlString.startsWith(XinWeiApi.XIN_WEI_BASE_URL) ||
            urlString.startsWith("https://www.school.example")
}
