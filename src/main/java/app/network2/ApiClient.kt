package app.network2

import app.experiments.ExperimentsManager
import app.holder2.HolderLoader
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import org.json.JSONObject
import java.util.LinkedHashMap

class ApiClient(
    application: IApplication,
    amplitudeExperimentsProvider: ab.b<*>
) {
    val application: IApplication = application
    val amplitudeExperimentsProvider: wc.a_2<*> =
        amplitudeExperimentsProvider

    /**
     * Fixed headers come first and keep insertion order. Throws IllegalStateException when the
     * experiments client or its device id is not yet available.
     */
    fun buildHeaders(): LinkedHashMap<String, String> {
        val linkedHashMap = LinkedHashMap<String, String>()
        linkedHashMap["Content-Type"] = "application/json"
        linkedHashMap["Marketing-Version"] = "1.196.0"
        linkedHashMap["Platform"] = "android"
        val experimentClient = (amplitudeExperimentsProvider.get() as ExperimentsManager).amplitudeClient
        val userProvider = experimentClient.n
            ?: throw IllegalStateException("Trying to get the deviceId but the experiments client wasn't initialized yet")
        linkedHashMap["X-Amplitude-Device-ID"] =
            userProvider.a().b
                ?: throw IllegalStateException("Trying to get the deviceId but it wasn't set")

        return linkedHashMap
    }

    fun buildAuthJson(): JSONObject {
        val jSONObject = JSONObject()
        // If either value is null, JSONObject.put drops the key instead of storing null.
        jSONObject.put("authentication_user_id", application.userManager.userId)
        jSONObject.put(
            "authentication_token",
            application.userManager.authenticationToken
        )
        return jSONObject
    }

    companion object {
        @JvmField
        val holder: HolderLoader = HolderLoader(29)

        @JvmStatic
        fun buildRequest(networkRequest: NetworkRequest): L0.b {
            val aVar = D4.a_2(12)
            var str = networkRequest.url
            val httpMethodKind = networkRequest.httpMethod
            val str2 = networkRequest.parameters
            // For GET, parameters must be a JSON object string, or the JSONObject constructor
            // throws. Keys become query pairs. Example: url "u" with {"a":1} gives "u?&a=1".
            if (httpMethodKind == HttpMethodKind.GET) {
                val arrayList = ArrayList<Pair<String, Any>>()
                val jSONObject = JSONObject(str2)
                val keys = jSONObject.keys()
                while (keys.hasNext()) {
                    val next = keys.next()
                    val obj = jSONObject.get(next)
                    // Array values are expanded into repeated "key[]" pairs; a null element throws
                    // NullPointerException.
                    if (obj is Array<*>) {
                        val arrayKey = next + "[]"
                        for (item in obj) {
                            arrayList.add(Pair(arrayKey, item!!))
                        }
                    } else {
                        arrayList.add(Pair(next, obj))
                    }
                }
                if (arrayList.isNotEmpty()) {
                    str = str + "?"
                }
                for (pair in arrayList) {
                    str = str + "&" + pair.first + "=" + pair.second
                }
                aVar.D(str)
            } else {
                aVar.D(str)
            }
            val headersToAdd: HashMap<String, String> = networkRequest.headers
            for (value in headersToAdd.entries) {
                aVar.k(value.key, value.value)
            }
            // Only POST, PUT and DELETE send a body, built from the raw parameters string; GET
            // sends none.
            when (httpMethodKind) {
                HttpMethodKind.POST ->
                    aVar.z("POST", pd.b.c(str2))
                HttpMethodKind.PUT ->
                    aVar.z("PUT", pd.b.c(str2))
                HttpMethodKind.DELETE ->
                    aVar.z("DELETE", pd.b.c(str2))
                else -> {}
            }
            return aVar.m()
        }

        @JvmStatic
        fun logResponse(
            statusCode: Int,
            requestUrl: String,
            body: String,
            success: Boolean
        ) {
            // Arguments follow the placeholder order: url, body, then code. Success and failure
            // are logged through different calls.
            val str: String = if (success)
                "Request with url: %s, responded with: %s and code: %d"
            else "Request with url: %s, failed with: %s and code: %d"

            if(success) {
                Kd.c_2.a.i(str, requestUrl, body, statusCode)
            } else {
                Kd.c_2.a.b(str, requestUrl, body, statusCode)
            }
        }
    }


}
