package app.compose.screens

import app.network2.ApiClient
import app.network2.HttpMethodKind
import app.network2.NetworkRequest as NetworkRequest2
import app.network2.NetworkResult
import app.network2.ExecuteRequest
import app.network2.NetworkingErrorException
import app.network2.Success
import com.dalnolix.geonosis.networking.NetworkingError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class DeleteAccountApi(
	private val okHttpClient: OkHttpClient,
	private val baseUrl: String,
	private val authProvider: app.network2.ApiClient,
) {

	suspend fun deleteUser(): NetworkResult {
		val endpoint = "${baseUrl}v1/users"
		// Any exception other than cancellation, even one thrown while building the auth JSON or
		// headers, becomes a ConnectionError result; cancellation propagates to the caller.
		return try {
			val authJson = authProvider.buildAuthJson().toString()
			val request = NetworkRequest2(
				httpMethod = HttpMethodKind.DELETE,
				url = endpoint,
				parameters = authJson,
				headers = authProvider.buildHeaders(),
			)

			// The request runs on the IO dispatcher, so this may be called from the main thread.
			withContext(Dispatchers.IO) {
				// An accepted reply carries nothing; a refused one its body as the error text.
				ExecuteRequest(okHttpClient, authProvider, request) { success, body, _ ->
					if (success as Boolean) Success(Unit) else NetworkingErrorException(NetworkingError.RequestError(body as String))
				}.invoke(this)
			} as NetworkResult
		} catch (e: CancellationException) {
			throw e
		} catch (_: Exception) {
			NetworkingErrorException(NetworkingError.ConnectionError.INSTANCE)
		}
	}
}
