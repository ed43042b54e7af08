/*
 * Sends the user's preferred-durations request and publishes its outcome on three streams.
 * ApiRequestRunnable case 8 executes the core's userPreferredDurationsRequest with this sender.
 * dispatch posts a CallbackTask tagged 24 to tatooineHandler, and notifyFinished emits Unit on
 * completionSignal. SearchResult builds each observable lazily from the matching subject.
 */
package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class UserPreferredDurationsApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    val connectionErrorObservable: Observable<Unit> by
        lazy(SearchResult(this, 0))
    val requestErrorObservable: Observable<String> by
        lazy(SearchResult(this, 1))
    val resultObservable: Observable<Unit> by
        lazy(SearchResult(this, 2))

    /**
     * These are PublishSubjects, so nothing is replayed: a late subscriber misses earlier signals.
     */
    val completionSignal: PublishSubject<Unit> = PublishSubject.create()
    val errorSubject: PublishSubject<String> = PublishSubject.create()
    val successSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun dispatch(requestKind: Int, url: String) {
        val runnable = CallbackTask(this, url, requestKind, 24)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.onNext(Unit)
    }
}

/**
 * For example, resultObservable's index 2 falls to the else branch and yields
 * successSubject.hide() as Observable<Unit>.
 */
class SearchResult<T : Any>(private val sender: UserPreferredDurationsApi, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.completionSignal
        1 -> sender.errorSubject
        else -> sender.successSubject
    }
}
