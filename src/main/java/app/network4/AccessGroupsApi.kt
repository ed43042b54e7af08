/*
 * Lets the app send the access-groups request and watch its outcome on three streams.
 * ApiRequestRunnable case 0 runs execute with the core's accessGroupsRequest. dispatch wraps its
 * arguments and the number 11 in a CallbackTask and posts it to tatooineHandler. notifyFinished
 * emits Unit on completionSignal. Each public observable is built by ApiEnvironmentDefaults, which
 * hides the subject so readers can only subscribe.
 */
package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class AccessGroupsApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    /**
     * Starts at 0; the result handler counts retries here.
     */
    var retryCount: Int = 0
    /**
     * The observables are lazy because the subjects are declared below them, so an eager read here
     * would happen before those subjects are assigned. Index 0 resolves to completionSignal, so
     * this stream fires on every notifyFinished.
     */
    val connectionErrorObservable: Observable<Unit> by
        lazy(ApiEnvironmentDefaults(this, 0))
    val requestErrorObservable: Observable<String> by
        lazy(ApiEnvironmentDefaults(this, 1))
    val resultObservable: Observable<Unit> by
        lazy(ApiEnvironmentDefaults(this, 2))

    val completionSignal: PublishSubject<Unit> = PublishSubject.create()
    val errorSubject: PublishSubject<String> = PublishSubject.create()
    val successSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun dispatch(requestKind: Int, url: String) {
        val runnable = CallbackTask(this, url, requestKind, 11)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.onNext(Unit)
    }
}

/**
 * Any index other than 0 or 1 falls to successSubject. For example, resultObservable's 2 yields
 * successSubject.hide() cast to Observable<Unit>.
 */
class ApiEnvironmentDefaults<T : Any>(private val sender: AccessGroupsApi, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.completionSignal
        1 -> sender.errorSubject
        else -> sender.successSubject
    }
}
