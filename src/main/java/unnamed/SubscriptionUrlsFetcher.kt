/*
 * Sends a POST to the current user's subscription management-URLs route through ApiClient.execute
 * and returns its result; any failure other than cancellation is returned as a connection error
 * instead of being thrown.
 */
package unnamed

import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.networking.NetworkingError
import kotlin.coroutines.cancellation.CancellationException

class SubscriptionUrlsFetcher(
    val httpClient: AnalyticsManager,
    val baseUrl: String,
    val credentials: ApiCredentials,
    val application: IApplication,
) {
    suspend fun fetchManagementUrls(): Any? {
        val c = credentials
        val route = "v1/users/{user_id}/subscriptions/management_urls"
        val userId = application.getUserManager().getUserId().toString()
        // For example, user id 42 gives "v1/users/42/subscriptions/management_urls".
        val newUrl = route.replace("{user_id}", userId)
        // No separator is inserted, so baseUrl must end with a slash.
        val url = baseUrl + newUrl

        return try {
            ApiClient.execute(
                NetworkRequest2(HttpMethod2.POST, url, c.payload().toString(), c.headers()),
                c,
                httpClient,
                ResponseDecoder(9),
            )
        } catch (ex: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the catch below would
            // turn coroutine cancellation into a connection error.
            throw ex
        } catch (ex: Exception) {
            // Any other failure, even while building the request, is returned as a connection error, not
            // thrown.
            Success(NetworkingError.ConnectionError.INSTANCE)
        }
    }
}
