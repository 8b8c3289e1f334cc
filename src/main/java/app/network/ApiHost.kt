package app.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one server every request goes to, whatever host its URL names: the system property
 * `teaching.api.host`, or [DEFAULT].
 */
object ApiHost {
    const val PROPERTY = "teaching.api.host"
    const val DEFAULT = "http://127.0.0.1:8765"

    @JvmStatic
    val url: HttpUrl get() = (System.getProperty(PROPERTY) ?: DEFAULT).toHttpUrl()
}

/**
 * Sends the request to [ApiHost.url]: scheme, host and port are replaced, path and query kept.
 * Install it after the interceptors that look at the original host.
 */
class ApiHostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = ApiHost.url
        val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
