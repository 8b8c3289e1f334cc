package com.prinelio.teaching.repository.network

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebSettings

import app.click.AppContextHolder
import app.click.UserHelper

import java.util.Collections

import t9.a_2

import u8.a0
import u8.c0_2
import u8.s_2
import u8.t_2
import u8.u_2
import u8.z_2

class HeaderInterceptor : u_2 {

    override fun intercept(chain: u_2.a_2): c0_2 {
        a_2.a.a("HeaderInterceptor")
        val request = chain.request()
        // Checked before the headers are rebuilt so a token set by the caller is kept and not
        // replaced.
        val hasAuth = !request.d.a("Authorization").isNullOrBlank()

        val tags: MutableMap<Class<*>, Any> = LinkedHashMap<Class<*>, Any>()
        val b: t_2 = request.b
        val method: String = request.c_3
        val body: a0? = request.e
        val tags2: MutableMap<Class<*>, Any> = if (request.f.isEmpty()) {
            LinkedHashMap()
        } else {
            LinkedHashMap(request.f)
        }

        val builder: s_2.a_2 = request.d.d()
        // Removing first stops the default value being sent next to ours as a second User-Agent.
        builder.d("User-Agent") // 移除默认的 User-Agent
        builder.a("User-Agent", getUserAgent())
        if (isMyUrl(request.b.j)) {
            val userHelper = UserHelper
            // The stored token is only added for this app's hosts, only when it is non-blank, and
            // only when the request has no Authorization of its own.
            if (userHelper.getAccessToken().isNotBlank() && !hasAuth) {
                builder.a("Authorization", userHelper.getAccessToken())
            }
        }
        checkNotNull(b) { "url == null" }
        return chain.a(
            z_2(
                b,
                method,
                builder.c(),
                body,
                if (tags2.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags2))
            )
        )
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
        // Falls back to the JVM property. If both are null, the header is an empty string.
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

    private fun isMyUrl(url: String): Boolean {
        return url.startsWith("https://www.school-portal.example/api") ||
                url.startsWith("https://www.school-portal.example") ||
                url.startsWith("https://teaching.school-portal.example") ||
                url.startsWith("https://www.school-portal.example/api")
    }

}
