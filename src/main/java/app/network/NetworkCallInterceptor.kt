/*
 * Either passes the request straight down the chain (kind 0) or carries out the network exchange
 * itself. It writes the request headers, may stream the request body, finishes the request, and
 * then builds the response from the builders the exchange returns. The codec does the reads and
 * writes, every IOException goes to exchange.v before it is rethrown, and the call is told through
 * messageDone when no body will be written. The response is stamped with the request, handshake
 * and send/receive times, given a streaming body, and checked for Connection: close and for a
 * 204/205 that carries a body.
 */
package app.network

import android.support.v4.media.session.b
import chain.InterceptorChain
import codec.ExchangeCodec
import codec.StreamResponseBody
import com.google.firebase.messaging.RemoteMessage
import exchange.ExchangeCall
import exchange.ExchangeConnection
import exchange.RequestBodySink
import exchange.ResponseBodySource
import httpcore.CallInterceptor
import httpcore.HttpHeaders
import httpcore.HttpResponse
import httpcore.RequestBody
import httpcore.ResponseBuilder
import httprequest.HttpRequest
import java.io.IOException
import java.net.ProtocolException
import text.StringBuilders
import util.CommonUtils

class NetworkCallInterceptor(val kind: Int) : CallInterceptor {
    override fun intercept(chain: InterceptorChain): HttpResponse {
        // Kind 0 only delegates; every other kind runs the full exchange below.
        if (kind == 0) {
            return chain.proceed(chain.request as HttpRequest)
        }
        val exchange = (chain.exchange as RemoteMessage?)!!
        val call = exchange.b_2 as ExchangeCall
        val connection = exchange.e as ExchangeConnection
        val codec = exchange.d as ExchangeCodec
        val request = chain.request as HttpRequest
        val requestBody = request.body as RequestBody?
        val millis = System.currentTimeMillis()
        try {
            codec.writeRequestHeaders(request)
        } catch (e: IOException) {
            exchange.v(e)
            throw e
        }
        var response: ResponseBuilder?
        if (CommonUtils.permitsRequestBody(request.method as String?) && requestBody != null) {
            // With Expect: 100-continue the headers are flushed and q(true) is called before the
            // body; a non-null builder from it means the body is never written.
            if ("100-continue".equals((request.headers as HttpHeaders).get("Expect"), ignoreCase = true)) {
                try {
                    codec.flushRequest()
                } catch (e: IOException) {
                    exchange.v(e)
                    throw e
                }
                response = exchange.q(true)
            } else {
                response = null
            }
            if (response == null) {
                val contentLength = requestBody.contentLength()
                val sink = codec.createRequestBody(request, contentLength)
                // The body goes through RequestBodySink, which is given the exchange and the
                // declared length. bufferedSink is closed right after writeTo, so the body is
                // complete before finishRequest runs.
                val bufferedSink = b.b(RequestBodySink(exchange, sink, contentLength))
                requestBody.writeTo(bufferedSink)
                bufferedSink.close()
            } else {
                call.messageDone(exchange, true, false, null)
                // The connection is barred from new exchanges only when it has no HTTP/2
                // connection; an HTTP/2 connection stays usable.
                if (connection.http2Connection == null) {
                    codec.connection().markNoNewExchanges()
                }
            }
        } else {
            call.messageDone(exchange, true, false, null)
            response = null
        }
        try {
            codec.finishRequest()
        } catch (e: IOException) {
            exchange.v(e)
            throw e
        }
        // When no early builder was obtained, q(false) must supply one; the !! turns a null into a
        // NullPointerException.
        if (response == null) {
            response = exchange.q(false)!!
        }
        response.request = request
        response.handshake = connection.handshake
        response.sentRequestAtMillis = millis
        response.receivedResponseAtMillis = System.currentTimeMillis()
        var a1 = response.build()
        var status = a1.code
        if (status == 100) {
            // An interim "100 Continue" response: read the actual response that follows it
            val continued = exchange.q(false)!!
            continued.request = request
            continued.handshake = connection.handshake
            continued.sentRequestAtMillis = millis
            continued.receivedResponseAtMillis = System.currentTimeMillis()
            a1 = continued.build()
            status = a1.code
        }
        val builder = a1.newBuilder()
        val responseBody: StreamResponseBody
        try {
            val contentType = HttpResponse.header("Content-Type", a1)
            // The same length goes to the body source and to StreamResponseBody, so
            // contentLength() below reports this value.
            val contentLength = codec.reportedContentLength(a1)
            val source = codec.openResponseBodySource(a1)
            val bodySource = ResponseBodySource(exchange, source, contentLength)
            responseBody = StreamResponseBody(contentType, contentLength, b.c(bodySource))
        } catch (e: IOException) {
            exchange.v(e)
            throw e
        }
        builder.body = responseBody
        val zVar = builder.build()
        val caller = zVar.body
        // If either the request or the response asks for Connection: close, no further exchanges
        // run on this connection, but this response is still returned.
        if ("close".equals((zVar.request.headers as HttpHeaders).get("Connection"), ignoreCase = true)
            || "close".equals(HttpResponse.header("Connection", zVar), ignoreCase = true)) {
            codec.connection().markNoNewExchanges()
        }
        // Example: a 204 with a reported length of 12 throws ProtocolException. A 204 with length
        // 0, a negative length, or a null body (counted as -1) is returned normally.
        if ((status == 204 || status == 205) && (caller?.contentLength() ?: -1L) > 0L) {
            throw ProtocolException(
                StringBuilders.withNumber(status, "HTTP ", " had non-zero Content-Length: ")
                    .append(caller?.contentLength()).toString()
            )
        }
        return zVar
    }
}
