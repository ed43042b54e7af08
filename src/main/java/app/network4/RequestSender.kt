package app.network4

import android.os.Handler
import app.holder.DispatchHolder
import app.network2.ApiClient
import app.network2.HttpMethodKind
import app.network2.NetworkRequest
import com.dalnolix.geonosis.djinni_interfaces.HttpMethod
import com.dalnolix.geonosis.djinni_interfaces.IHttpRequest
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient

/**
 * Shared sending path: implementers supply the mapper, client and handler, and decide what
 * dispatch and notifyFinished do.
 */
interface RequestSender {
    val requestMapper: ApiClient
    val okHttpClient: OkHttpClient
    val callbackHandler: Handler

    fun dispatch(requestKind: Int, url: String)
    fun notifyFinished()

    fun execute(request: IHttpRequest) {
        // This is a when expression, so it must cover every HttpMethod value; a new value stops
        // compilation until it is mapped here.
        val method = when (request.method) {
            HttpMethod.GET -> HttpMethodKind.GET
            HttpMethod.POST -> HttpMethodKind.POST
            HttpMethod.PUT -> HttpMethodKind.PUT
        }
        val networkRequest = NetworkRequest(method, request.url, request.parameters, request.headers)
        val apiRequest = requestMapper.buildRequest(networkRequest)

        val apiCall = okHttpClient.newCall(apiRequest)
        // The Firebase Performance wrapper times the call; this returns at once and the result
        // comes back on an OkHttp thread.
        FirebasePerfOkHttpClient.enqueue(apiCall, DispatchHolder(request.url, 19, this))
    }
}
