/*
 * Posts the user and device ids to the experiments endpoint and returns the request's result.
 * Logged-in users send the base request body with the ids added, and everyone else sends only the
 * ids. Any exception becomes a connection-error failure instead of propagating.
 */
package com.dalnolix.geonosis.networking

import com.dalnolix.geonosis.djinni_interfaces.IApplication
import org.json.JSONObject
import unnamed.AnalyticsManager
import app.network2.ApiClient
import unnamed.CacheHolder
import unnamed.FailureResult
import unnamed.HttpMethod2
import unnamed.NetworkRequest2

internal class ExperimentsClient(
    private val transport: CacheHolder,
    private val baseUrl: String,
    private val requestData: AnalyticsManager,
    private val application: IApplication,
) {
    suspend fun fetchExperiments(userId: String, deviceId: String): Any {
        return try {
            val body = if (application.isUserLoggedIn) {
                requestData.baseRequestBody()
            } else {
                JSONObject()
            }
            body.put("user_id", userId)
            body.put("device_id", deviceId)

            // baseUrl is joined to the path with no separator, so it must end in a slash.
            val req = NetworkRequest2(
                method = HttpMethod2.POST,
                url = "${baseUrl}v1/experiments",
                body = body.toString(),
                language = requestData.currentLanguage(),
            )
            // The trailing lambda returns its argument unchanged.
            ApiClient.performRequest(req, requestData, transport) { it }
        } catch (ex: Exception) {
            FailureResult(NetworkingError.ConnectionError.INSTANCE)
        }
    }
}
