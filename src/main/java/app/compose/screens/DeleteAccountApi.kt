package app.compose.screens

import app.network2.ApiClient
import app.network2.HttpMethodKind
import unnamed.NetworkRequest2
import app.network2.NetworkResult
import app.network2.executeRequest
import com.dalnolix.geonosis.networking.NetworkingError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class DeleteAccountApi(
	private val okHttpClient: OkHttpClient,
	private val baseUrl: String,
	private val authProvider: app.network2.ApiClient,
) {

	suspend fun deleteUser(): NetworkResult<Unit> {
		val endpoint = "${baseUrl}v1/users"
		// Any exception, even one thrown while building the auth JSON or headers, becomes a
		// ConnectionError result, so callers never see a throw.
		return try {
			val authJson = authProvider.buildAuthJson().toString()
			val request = NetworkRequest2(
				method = HttpMethodKind.DELETE,
				url = endpoint,
				requestBody = authJson,
				headers = authProvider.buildHeaders(),
			)

			// The request runs on the IO dispatcher, so this may be called from the main thread.
			withContext(Dispatchers.IO) {
				executeRequest(
					okHttpClient = okHttpClient,
					authProvider = authProvider,
					request = request,
					mapper = ::unitResultOrThrowMapper,
				)
			}
		} catch (_: Exception) {
			NetworkResult.Error(NetworkingError.ConnectionError.INSTANCE)
		}
	}
}
