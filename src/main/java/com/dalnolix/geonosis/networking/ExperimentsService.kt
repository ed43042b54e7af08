/*
 * Posts the user and device ids to the experiments endpoint and returns a NetworkResult. When a
 * user is logged in, the body starts from the auth JSON. The request runs on the IO dispatcher,
 * and an accepted reply is turned into a map from experiment id to variant. Every thrown exception
 * becomes a connection error.
 */
package com.dalnolix.geonosis.networking

import app.network2.ApiClient
import app.network2.ExecuteRequest
import app.network2.HttpMethodKind
import app.network2.NetworkRequest
import app.network2.NetworkResult
import app.network2.NetworkingErrorException
import app.network2.Success
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

class ExperimentsService(
    private val okHttpClient: OkHttpClient,
    private val geonosisBaseUrl: String,
    private val requestDataProvider: ApiClient,
    private val tatooineApplication: IApplication
) {

    suspend fun fetchExperiments(userId: String?, deviceId: String?): NetworkResult {
        return try {
            val body = if (tatooineApplication.isUserLoggedIn()) {
                requestDataProvider.buildAuthJson()
            } else {
                JSONObject()
            }
            // org.json removes a key whose put value is null, so a null id is left out of the
            // body.
            body.put("user_id", userId)
            body.put("device_id", deviceId)
            val networkRequest = NetworkRequest(
                HttpMethodKind.POST,
                geonosisBaseUrl + "v1/experiments",
                body.toString(),
                requestDataProvider.buildHeaders()
            )
            withContext(Dispatchers.IO) {
                ExecuteRequest(okHttpClient, requestDataProvider, networkRequest) { success, body, _ ->
                    // A refused request carries the reply body as its error text; an accepted one
                    // is read as experiment id -> variant.
                    if (success as Boolean) {
                        // A reply that is not a JSON object throws here and ends in the catch
                        // below.
                        val json = JSONObject(body as String)
                        // Only top-level keys are read, and getString turns non-string values into
                        // text, so {"exp":2} gives exp -> "2".
                        Success(json.keys().asSequence().associateWith { json.getString(it) })
                    } else {
                        NetworkingErrorException(NetworkingError.RequestError(body as String))
                    }
                }.invoke(this)
            } as NetworkResult
        } catch (exception: Exception) {
            // Any failure, including the request itself, is reported as a connection error
            NetworkingErrorException(NetworkingError.ConnectionError.INSTANCE)
        }
    }
}
