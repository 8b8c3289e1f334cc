package net.dralafen

import app.imagerequest.ClockHolder
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import okhttp3.Headers
import okhttp3.Request

/**
 * Given a request and cached response, this figures out whether to use the network, the cache, or
 * both.
 *
 *
 * Selecting a cache strategy may add conditions to the request (like the "If-Modified-Since"
 * header for conditional GETs).
 */
class CacheStrategy private constructor(
  /** The request to send on the network, or null if this call doesn't use the network.  */
  val networkRequest: Request?,
  /** The cached response to return or validate; or null if this call doesn't use a cache.  */
  val cacheResponse: CachedResponse?,
) {

  /** Factory for [CacheStrategy]. */
  class Factory(
    /** The request to satisfy. */
    val request: Request,
    /**
     * If non-null, this is often a stale response that we may use after confirming with the origin
     * that a conditional request is valid.
     */
    val cacheResponse: CachedResponse?,
  ) {
    /* The time at which the request for the cached response was sent. */
    var requestSentAt: Long = 0

    /* The time at which the cached response was received. */
    var responseReceivedAt: Long = 0

    /* The value of the `Date` header, or null. */
    private var servedDate: Date? = null
    private var servedDateString: String? = null

    /* The value of the `Expires` header, or null. */
    private var expires: Date? = null

    /* The value of the `Last-Modified` header, or null. */
    private var lastModified: Date? = null
    private var lastModifiedString: String? = null

    /* The value of the `ETag` header, or null. */
    private var etag: String? = null

    /* The value of the `Age` header in seconds, or -1. */
    private var ageSeconds = -1

    init {
      if (cacheResponse != null) {
        this.requestSentAt = cacheResponse.sentRequestAtMillis
        this.responseReceivedAt = cacheResponse.receivedResponseAtMillis
        val headers = cacheResponse.headers
        for (i in 0 until headers.size) {
          val fieldName = headers.name(i)
          if (fieldName.equals("Date", ignoreCase = true)) {
            servedDate = headers.getDate("Date")
            // With repeated headers, later occurrences overwrite earlier ones.
            servedDateString = headers.value(i)
          } else if (fieldName.equals("Expires", ignoreCase = true)) {
            expires = headers.getDate("Expires")
          } else if (fieldName.equals("Last-Modified", ignoreCase = true)) {
            lastModified = headers.getDate("Last-Modified")
            lastModifiedString = headers.value(i)
          } else if (fieldName.equals("ETag", ignoreCase = true)) {
            etag = headers.value(i)
          } else if (fieldName.equals("Age", ignoreCase = true)) {
            // Clamp the parsed value to a non-negative int, -1 if it can't be parsed.
            val seconds = headers.value(i).toLongOrNull()
            // -1 means absent or unparseable, so negative ages clamp to 0 to stay distinct. "-5"
            // becomes 0 and "9999999999" becomes Int.MAX_VALUE.
            ageSeconds = when {
              seconds == null -> -1
              seconds > Int.MAX_VALUE -> Int.MAX_VALUE
              seconds < 0L -> 0
              else -> seconds.toInt()
            }
          }
        }
      }
    }

    /** Returns a strategy to satisfy `request` using `cacheResponse`.  */
    fun compute(): CacheStrategy {
      // No cached response.
      if (cacheResponse == null) {
        return CacheStrategy(request, null)
      }

      // Drop the cached response if it wasn't received over TLS but the request requires it.
      if (request.url.isHttps && !cacheResponse.isTls) {
        return CacheStrategy(request, null)
      }

      // If this response shouldn't have been stored, it should never be used
      // as a response source.
      val responseCaching = cacheResponse.cacheControl
      // A "Vary: *" response cannot be matched to any later request, so it is treated the same as
      // no-store.
      if (request.cacheControl.noStore || cacheResponse.cacheControl.noStore || cacheResponse.headers["Vary"] == "*") {
        return CacheStrategy(request, null)
      }
      val requestCaching = request.cacheControl
      // The request's no-cache skips the cache entirely, so no conditional headers are added
      // either.
      if (requestCaching.noCache) {
        return CacheStrategy(request, null)
      }
      // If the caller set If-Modified-Since or If-None-Match, a 304 belongs to the caller, so the
      // cached entry is left out.
      if (request.headers["If-Modified-Since"] != null || request.headers["If-None-Match"] != null) {
        return CacheStrategy(request, null) // Don't consider the cache if the request has its own conditions.
      }
      // Example: Date 10:00:00 and received 10:00:05 gives 5000 ms. This is clamped at 0 when the
      // server clock is ahead.
      val servedMillis: Long = if (servedDate != null) {
        max(0L, responseReceivedAt - servedDate!!.time)
      } else {
        0
      }
      // The larger of the Date-based age and the Age header wins. With Age: 30 and 5000 ms above,
      // this is 30000 ms.
      val apparentReceivedAge = if (ageSeconds != -1) max(servedMillis, TimeUnit.SECONDS.toMillis(ageSeconds.toLong())) else servedMillis
      // Adds the round trip of the original exchange. Sent at 10:00:03 and received at 10:00:05
      // gives 32000 ms.
      val receivedAge = apparentReceivedAge + (responseReceivedAt - requestSentAt)
      val residentDuration = ClockHolder.clock() - responseReceivedAt
      // Total age now, including time the entry has sat in the cache since it was received.
      val ageMillis = receivedAge + residentDuration

      val expiresDate = expires
      // Response max-age takes precedence over Expires, which takes precedence over the
      // Last-Modified heuristic.
      var freshMillis: Long = if (responseCaching.maxAgeSeconds != -1) {
        TimeUnit.SECONDS.toMillis(responseCaching.maxAgeSeconds.toLong())
      } else if (expiresDate != null) {
        // Expires is measured from the server's Date when present, otherwise from the local
        // receive time. A past Expires gives 0.
        val servedOrReceivedMillis = servedDate?.time ?: responseReceivedAt
        val delta = expiresDate.time - servedOrReceivedMillis
        if (delta <= 0L) 0L else delta
      } else if (lastModified != null && request.url.query == null) {
        // Heuristic freshness: a tenth of the time between the last modification and serving.
        val servedOrSentMillis = servedDate?.time ?: requestSentAt
        // Example: modified 10 days before serving gives 1 day of freshness. This is skipped for
        // URLs with a query string.
        val delta = servedOrSentMillis - lastModified!!.time
        if (delta > 0L) delta / 10 else 0L
      } else {
        0L
      }
      if (requestCaching.maxAgeSeconds != -1) {
        // The request's max-age can only shorten the response's lifetime, never extend it.
        freshMillis = min(freshMillis, TimeUnit.SECONDS.toMillis(requestCaching.maxAgeSeconds.toLong()))
      }
      val minFreshMillis: Long = if (requestCaching.minFreshSeconds != -1) TimeUnit.SECONDS.toMillis(requestCaching.minFreshSeconds.toLong()) else 0
      // must-revalidate on the response disables the request's max-stale allowance.
      val maxStaleMillis: Long = if (!responseCaching.mustRevalidate && requestCaching.maxStaleSeconds != -1) {
        TimeUnit.SECONDS.toMillis(requestCaching.maxStaleSeconds.toLong())
      } else {
        0
      }
      // Example: fresh 60 s, age 50 s and min-fresh 20 s gives 70 < 60, which is false, so the
      // cache is not used directly.
      if (!responseCaching.noCache && ageMillis + minFreshMillis < freshMillis + maxStaleMillis) {
        return CacheStrategy(null, cacheResponse)
      }

      // Find a condition to add to the request. If the condition is satisfied, the response body
      // will not be transmitted.
      val conditionName: String
      val conditionValue: String?
      if (etag != null) {
        conditionName = "If-None-Match"
        conditionValue = etag
      } else if (lastModified != null) {
        conditionName = "If-Modified-Since"
        // lastModifiedString is assigned in the same init branch as lastModified, so the !! below
        // holds.
        conditionValue = lastModifiedString
      } else if (servedDate != null) {
        conditionName = "If-Modified-Since"
        conditionValue = servedDateString
      } else {
        return CacheStrategy(request, null) // No condition! Make a regular request.
      }
      // The original request is kept as-is; the condition is added on a copy.
      val conditionalRequest = request.newBuilder()
        .addHeader(conditionName, conditionValue!!)
        .build()
      return CacheStrategy(conditionalRequest, cacheResponse)
    }
  }

  companion object {
    /** Combine cached headers with network headers.  */
    fun combineHeaders(networkHeaders: Headers, cachedHeaders: Headers): Headers {
      val result = Headers.Builder()
      for (i in 0 until cachedHeaders.size) {
        val fieldName = cachedHeaders.name(i)
        val value = cachedHeaders.value(i)
        // Warning values starting with "1" are 1xx freshness warnings, which a revalidated
        // response drops.
        if ("Warning".equals(fieldName, ignoreCase = true) && value.startsWith("1")) {
          continue  // Drop 100-level freshness warnings.
        }
        // Cached values are kept for content and hop-by-hop headers, and for end-to-end headers
        // the network response lacks.
        if (isContentHeader(fieldName) || !isEndToEndHeader(fieldName) || networkHeaders[fieldName] == null) {
          result.add(fieldName, value)
        }
      }
      for (i in 0 until networkHeaders.size) {
        val fieldName = networkHeaders.name(i)
        // For end-to-end non-content headers present in both, the network value is kept and the
        // cached one is dropped. Network Cache-Control: max-age=120 replaces cached max-age=60.
        if (!isContentHeader(fieldName) && isEndToEndHeader(fieldName)) {
          result.add(fieldName, networkHeaders.value(i))
        }
      }
      return result.build()
    }

    /**
     * Returns true if `fieldName` is an end-to-end HTTP header.
     */
    fun isEndToEndHeader(fieldName: String): Boolean {
      // Hop-by-hop headers apply to a single connection and are never merged from the cache.
      return !("Connection".equals(fieldName, ignoreCase = true)
        || "Keep-Alive".equals(fieldName, ignoreCase = true)
        || "Proxy-Authenticate".equals(fieldName, ignoreCase = true)
        || "Proxy-Authorization".equals(fieldName, ignoreCase = true)
        || "TE".equals(fieldName, ignoreCase = true)
        || "Trailers".equals(fieldName, ignoreCase = true)
        || "Transfer-Encoding".equals(fieldName, ignoreCase = true)
        || "Upgrade".equals(fieldName, ignoreCase = true))
    }

    /**
     * Returns true if `fieldName` is a content header.
     */
    fun isContentHeader(fieldName: String): Boolean {
      return ("Content-Length".equals(fieldName, ignoreCase = true)
        || "Content-Encoding".equals(fieldName, ignoreCase = true)
        || "Content-Type".equals(fieldName, ignoreCase = true))
    }
  }
}
