/*
 * Sends the progress request and lets subscribers follow its outcome on three streams.
 * ApiRequestRunnable case 9 executes the core's progressRequest with this sender. dispatch posts a
 * CallbackTask tagged 25 to tatooineHandler. notifyFinished emits Unit on completionSignal.
 * ProgressLazyInit builds each observable on first read from completionSignal, errorSubject or
 * successSubject by index.
 */
package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class ProgressApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still build a single
     * hidden observable.
     */
    val connectionErrorObservable: Observable<Unit> by
        lazy(ProgressLazyInit(this, 0))
    val requestErrorObservable: Observable<String> by
        lazy(ProgressLazyInit(this, 1))
    val resultObservable: Observable<ProgressOperationResult> by
        lazy(ProgressLazyInit(this, 2))

    val completionSignal: PublishSubject<Unit> = PublishSubject.create()
    val errorSubject: PublishSubject<String> = PublishSubject.create()
    val successSubject: PublishSubject<ProgressOperationResult> = PublishSubject.create()

    override fun dispatch(requestKind: Int, url: String) {
        val runnable = CallbackTask(this, url, requestKind, 25)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.onNext(Unit)
    }
}

/**
 * Any index other than 0 or 1 selects successSubject. The hide call keeps subscribers from casting
 * back to the subject and emitting.
 */
class ProgressLazyInit<T : Any>(private val sender: ProgressApi, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.completionSignal
        1 -> sender.errorSubject
        else -> sender.successSubject
    }
}
