package com.dalnolix.geonosis.networking

import app.navigation.NetworkResultMapper
import app.network2.ApiClient
import app.network2.HttpMethodKind
import app.network2.NetworkRequest
import app.network2.NetworkResult
import app.network2.NetworkingErrorException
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

    /**
     * Resolves to a string-to-string map, or to a connection error when any exception is thrown.
     */
    suspend fun fetchExperiments(userId: String?, deviceId: String?): NetworkResult<Map<String, String>> {
        return try {
            // Auth fields are sent only for logged-in users; an anonymous request carries just the
            // two IDs.
            val body = if (tatooineApplication.isUserLoggedIn()) {
                requestDataProvider.buildAuthJson()
            } else {
                JSONObject()
            }
            // JSONObject.put replaces existing keys, so these IDs win over any same-named auth
            // fields.
            body.put("user_id", userId)
            body.put("device_id", deviceId)
            // The path is appended with no separator, so geonosisBaseUrl must end with a slash.
            val networkRequest = NetworkRequest(
                HttpMethodKind.POST,
                geonosisBaseUrl + "v1/experiments",
                body.toString(),
                requestDataProvider.buildHeaders()
            )
            withContext(Dispatchers.IO) {
                okHttpClient
                    .ExecuteRequest(
                        networkRequest,
                        requestDataProvider,
                        NetworkResultMapper<Map<String, String>>(),
                    )
            }
        } catch (exception: Exception) {
            // Any failure, including the request itself, is reported as a connection error
            NetworkingErrorException(NetworkingError.ConnectionError.INSTANCE)
        }
    }
}
