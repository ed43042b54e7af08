/*
 * Hands one update-user reply to the core and exposes the outcome as three streams. dispatch posts
 * a kind-0 DispatchRunnable to tatooineHandler. On that thread it runs handleUpdateUserResponse
 * and posts the result to callbackHandler. notifyFinished emits Unit on completionSignal.
 * AdditionalRequestLazyInit maps indexes 0, 1 and 2 to completionSignal, errorSubject and
 * successSubject, each hidden behind a plain observable.
 */
package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class AdditionalRequestApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    val connectionErrorObservable: Observable<Unit> by
        lazy(AdditionalRequestLazyInit(this, 0))
    val requestErrorObservable: Observable<String> by
        lazy(AdditionalRequestLazyInit(this, 1))
    val resultObservable: Observable<IUserOperationResult> by
        lazy(AdditionalRequestLazyInit(this, 2))

    val completionSignal: PublishSubject<Unit> = PublishSubject.create()
    val errorSubject: PublishSubject<String> = PublishSubject.create()
    val successSubject: PublishSubject<IUserOperationResult> = PublishSubject.create()

    /**
     * url becomes DispatchRunnable's body and requestKind its statusCode, so callers pass the
     * reply text and the HTTP status in that order.
     */
    override fun dispatch(requestKind: Int, url: String) {
        val runnable = DispatchRunnable(this, url, requestKind, 0)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.onNext(Unit)
    }
}

/**
 * Runs once per property, on that property's first read. For example, requestErrorObservable's
 * index 1 yields errorSubject.hide() as Observable<String>.
 */
class AdditionalRequestLazyInit<T : Any>(private val sender: AdditionalRequestApi, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.completionSignal
        1 -> sender.errorSubject
        else -> sender.successSubject
    }
}
