/*
 * Handles the user-preferences reply and exposes its outcome on three streams. ApiRequestRunnable
 * case 11 executes userPreferencesRequest through this sender. dispatch posts a kind-1
 * DispatchRunnable, which runs handleUserPreferencesResponse on tatooineHandler's thread and posts
 * the result to callbackHandler. FavoritesHelper is the lazy initializer for the three
 * observables.
 */
package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class UserPreferencesApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    val connectionErrorObservable: Observable<Unit> by
        lazy(FavoritesHelper(this, 0))
    val requestErrorObservable: Observable<String> by
        lazy(FavoritesHelper(this, 1))
    val resultObservable: Observable<Unit> by
        lazy(FavoritesHelper(this, 2))

    val completionSignal: PublishSubject<Unit> = PublishSubject.create()
    val errorSubject: PublishSubject<String> = PublishSubject.create()
    val successSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * url becomes DispatchRunnable's body and requestKind its statusCode.
     */
    override fun dispatch(requestKind: Int, url: String) {
        val runnable = DispatchRunnable(this, url, requestKind, 1)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.onNext(Unit)
    }
}

/**
 * Index 0 gives completionSignal, 1 gives errorSubject and anything else gives successSubject,
 * each wrapped by hide().
 */
class FavoritesHelper<T : Any>(private val sender: UserPreferencesApi, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.completionSignal
        1 -> sender.errorSubject
        else -> sender.successSubject
    }
}
