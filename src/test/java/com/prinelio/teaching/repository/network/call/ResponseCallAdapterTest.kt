/*
 * Starts a local HTTP server on a free port that answers 200 "fine" on /ok and 404 "none" on every
 * other path. It calls the server through Retrofit with ResponseCallAdapterFactory and checks the
 * NetworkResult subtype of each answer. After the server stops, the same address is called again
 * to obtain a connection failure.
 */
package com.prinelio.teaching.repository.network.call

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import java.net.InetSocketAddress

/** The call adapter the API interfaces return NetworkResult through: success, server error, failure. */
@RunWith(RobolectricTestRunner::class)
class ResponseCallAdapterTest {
    interface Probe {
        @GET("/ok")
        suspend fun ok(): NetworkResult<String>

        @GET("/missing")
        suspend fun missing(): NetworkResult<String>
    }

    @Test
    fun mapsAnswersToNetworkResults() {
        // Port 0 lets the system choose a free port, which is read back from server.address to
        // build the base URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val (status, body) = if (exchange.requestURI.path == "/ok") 200 to "fine" else 404 to "none"
            // The body length is known in advance, so it is sent as a fixed content length before
            // the bytes are written.
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/"
        val probe = Retrofit.Builder().baseUrl(base).addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(ResponseCallAdapterFactory()).build().create(Probe::class.java)
        try {
            val ok = runBlocking { probe.ok() }
            // The casts also act as assertions: a result of another subtype throws
            // ClassCastException and fails the test.
            assertEquals("fine", (ok as NetworkResult.Success).response.body())
            val missing = runBlocking { probe.missing() }
            assertEquals(404, (missing as NetworkResult.Failure.ServerError).getCode())
        } finally {
            // Stopping in finally releases the port even when an assertion above fails.
            server.stop(0)
        }
        // A fresh Retrofit instance points at the now closed address. The adapter must turn the
        // connection error into Failure.Exception rather than let it throw out of runBlocking.
        val down = Retrofit.Builder().baseUrl(base).addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(ResponseCallAdapterFactory()).build().create(Probe::class.java)
        assertTrue(runBlocking { down.ok() } is NetworkResult.Failure.Exception)
    }
}
