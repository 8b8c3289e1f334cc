package com.prinelio.teaching.repository.network

import app.click.UserHelper

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.d("HeaderInterceptor")
        val request = chain.request()
        // Checked before the headers are rebuilt so a token set by the caller is kept and not
        // replaced.
        val hasAuth = !request.header("Authorization").isNullOrBlank()

        val builder = request.newBuilder()
        // Removing first stops the default value being sent next to ours as a second User-Agent.
        builder.removeHeader("User-Agent") // 移除默认的 User-Agent
        builder.addHeader("User-Agent", getUserAgent())
        if (isMyUrl(request.url.toString())) {
            val userHelper = UserHelper
            // The stored token is only added for this app's hosts, only when it is non-blank, and
            // only when the request has no Authorization of its own.
            if (userHelper.getAccessToken().isNotBlank() && !hasAuth) {
                builder.addHeader("Authorization", userHelper.getAccessToken())
            }
        }
        return chain.proceed(builder.build())
    }

}
