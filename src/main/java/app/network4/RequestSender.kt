package app.network4

import android.os.Handler
import app.holder.DispatchHolder
import app.network2.ApiClient
import app.network2.HttpMethodKind
import app.network2.NetworkRequest
import app.network3.ResultDispatchRunnable
import com.dalnolix.geonosis.djinni_interfaces.HttpMethod
import com.dalnolix.geonosis.djinni_interfaces.IHttpRequest
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.reactivex.rxjava3.core.Observable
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
        val apiRequest = ApiClient.buildRequest(networkRequest)

        val apiCall = okHttpClient.newCall(apiRequest)
        // The Firebase Performance wrapper times the call; this returns at once and the result
        // comes back on an OkHttp thread.
        FirebasePerfOkHttpClient.enqueue(apiCall, DispatchHolder(request.url, 19, this))
    }
}

/**
 * The lazy initializers each sender passes (this, index) to: index 0 builds the observable of its
 * connection errors, 1 that of its request error messages, 2 that of its results. Each runs once,
 * on the lazy's first read, and hands out the subject as a plain observable.
 */
abstract class SenderSignals<T : Any>(private val index: Int) : () -> Observable<T> {
    abstract fun signal(index: Int): Observable<*>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Observable<T> = signal(index).hide() as Observable<T>
}

/**
 * Hands one reply to the core on the core's thread, as CallbackTask does for the other senders, and
 * posts what the core made of it to the sender's callback handler. kind picks the sender: 0 update
 * user, 1 user preferences, 2 show user.
 */
class DispatchRunnable(
    private val sender: RequestSender,
    private val body: String,
    private val statusCode: Int,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val api = sender as AdditionalRequestApi
                api.callbackHandler.post(ResultDispatchRunnable(api.tatooineApplication.handleUpdateUserResponse(body, statusCode), 25, api))
            }
            1 -> {
                val api = sender as UserPreferencesApi
                api.callbackHandler.post(ResultDispatchRunnable(api.tatooineApplication.handleUserPreferencesResponse(body, statusCode), 26, api))
            }
            else -> {
                val api = sender as ShowUserApi
                api.callbackHandler.post(ResultDispatchRunnable(api.tatooineApplication.handleUpdateUserResponse(body, statusCode), 27, api))
            }
        }
    }
}
