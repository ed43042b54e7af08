package app.session2

import app.sync.DefinitionsOperations
import com.dalnolix.geonosis.djinni_interfaces.HttpMethod
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.IHttpRequest
import com.dalnolix.geonosis.djinni_interfaces.SimpleOperationResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Brings the core's content up to date with the backend: each request the core builds is sent in
 * turn and its reply handed back to the core. lastUpdated holds the time of the last finished sync,
 * and is cleared when a sync fails. A finished sync tells [definitions]' listeners (the plans and
 * singles wrappers, which rebuild their cards from the core) that the content is new.
 */
class SessionUpdaters @JvmOverloads constructor(
    private val tatooineApplication: IApplication,
    private val okHttpClient: OkHttpClient,
    private val definitions: DefinitionsOperations? = null,
) {
    var lastUpdated: Date? = null

    /**
     * Runs the sync on subscription, off the main thread, and emits its finishing time once.
     */
    fun createSyncFlow(): Observable<Date> =
        Observable.fromCallable {
            exchange(tatooineApplication.definitionsRequest, tatooineApplication::handleDefinitionsResponse)
            exchange(tatooineApplication.accessGroupsRequest, tatooineApplication::handleAccessGroupsResponse)
            exchange(tatooineApplication.playablesRequest, tatooineApplication::handlePlayablesResponse)
            exchange(tatooineApplication.userFavoritesRequest, tatooineApplication::handleUserFavoritesResponse)
            exchange(tatooineApplication.userPreferencesRequest, tatooineApplication::handleUserPreferencesResponse)
            exchange(
                tatooineApplication.userPreferredDurationsRequest,
                tatooineApplication::handleUserPreferredDurationsResponse,
            )
            Date()
        }
            .subscribeOn(Schedulers.io())
            .doOnNext(UpdateTimeConsumer(2, this))
            .doOnNext { definitions?.updateSubject?.onNext(Unit) }
            .doOnError(ResetCacheConsumer(0, this))

    private fun exchange(request: IHttpRequest, handle: (String, Int) -> SimpleOperationResult) {
        val builder = Request.Builder().url(request.url)
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        when (request.method) {
            HttpMethod.GET -> builder.get()
            HttpMethod.POST -> builder.post(request.parameters.orEmpty().toRequestBody())
            HttpMethod.PUT -> builder.put(request.parameters.orEmpty().toRequestBody())
        }
        okHttpClient.newCall(builder.build()).execute().use { response ->
            val result = handle(response.body?.string().orEmpty(), response.code)
            if (!result.wasSuccessful()) throw IllegalStateException(result.errorMessage)
        }
    }
}
