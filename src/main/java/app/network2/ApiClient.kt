/*
 * Turns NetworkRequest values into OkHttp requests and supplies shared pieces: default headers
 * with an Amplitude device id from the experiments manager, a JSON object with the user's id and
 * token, a retry helper and response logging. GET parameters are parsed as a JSON object and
 * flattened into the URL, while POST, PUT and DELETE send them unchanged as the body.
 * ExecuteRequest calls buildRequest, runs the call, then calls logResponse.
 */
package app.network2

import app.experiments.ExperimentsManager
import app.holder2.HolderLoader
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.util.LinkedHashMap
import javax.inject.Provider
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class ApiClient(
    application: IApplication,
    amplitudeExperimentsProvider: Provider<*>
) {
    val application: IApplication = application
    val amplitudeExperimentsProvider: Provider<*> =
        amplitudeExperimentsProvider

    fun buildHeaders(): LinkedHashMap<String, String> {
        val linkedHashMap = LinkedHashMap<String, String>()
        linkedHashMap["Content-Type"] = "application/json"
        linkedHashMap["Marketing-Version"] = "1.196.0"
        linkedHashMap["Platform"] = "android"
        // The provider is untyped, so the cast throws ClassCastException if it yields anything but
        // an ExperimentsManager; it is queried again on every call.
        val experimentClient = (amplitudeExperimentsProvider.get() as ExperimentsManager).amplitudeClient
        // Both null cases throw, so headers can only be built once the experiments client is set
        // up, and no header map is ever returned without a device id.
        val userProvider = experimentClient.userProvider
            ?: throw IllegalStateException("Trying to get the deviceId but the experiments client wasn't initialized yet")
        linkedHashMap["X-Amplitude-Device-ID"] =
            userProvider.user.deviceId
                ?: throw IllegalStateException("Trying to get the deviceId but it wasn't set")

        return linkedHashMap
    }

    fun buildAuthJson(): JSONObject {
        val jSONObject = JSONObject()
        // org.json drops a key whose value is null, so a missing id or token leaves that field out
        // rather than writing null.
        jSONObject.put("authentication_user_id", application.userManager.userId)
        jSONObject.put(
            "authentication_token",
            application.userManager.authenticationToken
        )
        return jSONObject
    }

    companion object {
        /**
         * One loader is shared by every ApiClient and backs retryFunction.
         */
        @JvmField
        val holder: HolderLoader = HolderLoader(29)

        /** Runs block, retrying it with growing delays; see HolderLoader.load. */
        @JvmStatic
        suspend fun <T> retryFunction(
            times: Int,
            initialDelay: Long,
            maxDelay: Long,
            factor: Double,
            block: suspend () -> T
        ): T = holder.load(times, initialDelay, maxDelay, factor, block)

        @JvmStatic
        fun buildRequest(networkRequest: NetworkRequest): Request {
            val aVar = Request.Builder()
            var str = networkRequest.url
            val httpMethodKind = networkRequest.httpMethod
            val str2 = networkRequest.parameters
            if (httpMethodKind == HttpMethodKind.GET) {
                val arrayList = ArrayList<Pair<String, Any>>()
                val jSONObject = JSONObject(str2)
                val keys = jSONObject.keys()
                while (keys.hasNext()) {
                    val next = keys.next()
                    val obj = jSONObject.get(next)
                    // Array values are expanded into repeated "key[]" pairs.
                    if (obj is JSONArray) {
                        // Example: {"ids":[1,2],"q":"a b"} gives the pairs ids[]=1, ids[]=2 and
                        // q=a b.
                        val arrayKey = next + "[]"
                        for (i in 0 until obj.length()) {
                            arrayList.add(Pair(arrayKey, obj.get(i)))
                        }
                    } else {
                        arrayList.add(Pair(next, obj))
                    }
                }
                if (arrayList.isNotEmpty()) {
                    // The "?" is added once and every pair, the first included, is prefixed with
                    // "&", so that example yields url?&ids[]=1&ids[]=2&q=a+b; only values pass
                    // through URLEncoder, which writes a space as +.
                    str = str + "?"
                }
                for (pair in arrayList) {
                    str = str + "&" + pair.first + "=" + URLEncoder.encode(pair.second.toString(), "UTF-8")
                }
                aVar.url(str)
            } else {
                aVar.url(str)
            }
            val headersToAdd: HashMap<String, String> = networkRequest.headers
            for (value in headersToAdd.entries) {
                aVar.addHeader(value.key, value.value)
            }
            // GET falls to the empty branch and keeps the builder's default GET method; the other
            // verbs send the raw parameters string as a body with no media type, so its
            // Content-Type comes only from the headers map.
            when (httpMethodKind) {
                HttpMethodKind.POST ->
                    aVar.method("POST", str2.toRequestBody())
                HttpMethodKind.PUT ->
                    aVar.method("PUT", str2.toRequestBody())
                HttpMethodKind.DELETE ->
                    aVar.method("DELETE", str2.toRequestBody())
                else -> {}
            }
            return aVar.build()
        }

        @JvmStatic
        fun logResponse(
            statusCode: Int,
            requestUrl: String,
            body: String,
            success: Boolean
        ) {
            // Both outcomes use one format with arguments in URL, body, code order; success logs
            // at info level, failure at error level.
            val str: String = if (success)
                "Request with url: %s, responded with: %s and code: %d"
            else "Request with url: %s, failed with: %s and code: %d"

            if(success) {
                Timber.i(str, requestUrl, body, statusCode)
            } else {
                Timber.e(str, requestUrl, body, statusCode)
            }
        }
    }


}
