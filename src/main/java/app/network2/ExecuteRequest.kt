/*
 * Runs one NetworkRequest as a suspend function: it builds the OkHttp request through ApiClient,
 * executes it synchronously via the Firebase Performance wrapper, reads the whole body, logs it,
 * and returns whatever responseHandler makes of success, body and status code.
 */
package app.network2

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineScope

internal final class ExecuteRequest(
    private val httpClient: okhttp3.OkHttpClient,
    private val requestFactory: ApiClient,
    private val request: NetworkRequest,
    private val responseHandler: Function3<Any?, Any?, Any?, Any?>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val httpRequest = ApiClient.buildRequest(this.request)
        val response =
            FirebasePerfOkHttpClient.execute(httpClient.newCall(httpRequest))

        // use closes the response even if reading or the handler throws; body!! throws if the
        // response has no body.
        val finalStr = response.use {
            val responseBody = response.body
            val stringBody = responseBody!!.string()
            val responseCode = response.code
            val success = response.isSuccessful

            ApiClient.logResponse(responseCode, this.request.url, stringBody, success)

            responseHandler.invoke(success, stringBody, responseCode)
        }

        return finalStr
    }
}
