/*
 * Sends an authenticated POST for the current user's subscription management URLs and returns a
 * NetworkResult. The user ID goes into the path, the ApiClient supplies the body and headers, and
 * the request runs on the IO dispatcher.
 */
package cancelsubscription.stripe.ui

import app.navigation.NetworkResultMapper
import app.network2.ApiClient
import app.network2.HttpMethodKind
import app.network2.NetworkRequest as NetworkRequest2
import app.network2.NetworkResult
import app.network2.NetworkingErrorException
import app.network2.ExecuteRequest
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.networking.NetworkingError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class ManagementUrlsRepository(
    val okHttpClient: OkHttpClient,
    val baseUrl: String,
    val requestFactory: ApiClient,
    val tatooineApplication: IApplication
) {
    suspend fun fetchManagementUrls(): NetworkResult {
        // baseUrl is joined with no separator, so it must end in a slash. User ID 42 gives baseUrl
        // + v1/users/42/subscriptions/management_urls.
        val url = baseUrl +
            "v1/users/{user_id}/subscriptions/management_urls".replace(
                "{user_id}",
                tatooineApplication.getUserManager().getUserId().toString()
            )
        return try {
            val asyncJsonRequest =
                NetworkRequest2(
                    HttpMethodKind.POST,
                    url,
                    requestFactory.buildAuthJson().toString(),
                    requestFactory.buildHeaders()
                )
            // Switches to the IO dispatcher so the request runs off the caller's thread.
            withContext(Dispatchers.IO) {
                ExecuteRequest(okHttpClient, requestFactory, asyncJsonRequest, NetworkResultMapper(2)::invoke).invoke(this) as NetworkResult
            }
        } catch (e: Exception) {
            // Any exception while building or running the request becomes a connection-error
            // result and is not passed to the caller.
            NetworkingErrorException(NetworkingError.ConnectionError.INSTANCE)
        }
    }
}
