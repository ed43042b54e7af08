/*
 * Publishes the outcome of one core request, typed as single progresses, on three streams.
 * dispatch posts a CallbackTask carrying this sender, its arguments and 28 to tatooineHandler.
 * notifyFinished emits Unit on completionSignal. SingleSelected is the lazy initializer that turns
 * index 0, 1 or 2 into a hidden view of completionSignal, errorSubject or successSubject.
 */
package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.SingleProgressesOperationResult
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class SupplementalRequestApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    val connectionErrorObservable: Observable<Unit> by
        lazy(SingleSelected(this, 0))
    val requestErrorObservable: Observable<String> by
        lazy(SingleSelected(this, 1))
    val resultObservable: Observable<SingleProgressesOperationResult> by
        lazy(SingleSelected(this, 2))

    val completionSignal: PublishSubject<Unit> = PublishSubject.create()
    val errorSubject: PublishSubject<String> = PublishSubject.create()
    val successSubject: PublishSubject<SingleProgressesOperationResult> = PublishSubject.create()

    /**
     * Posting, rather than calling, keeps the work on tatooineHandler's thread. dispatch returns
     * as soon as the task is queued.
     */
    override fun dispatch(requestKind: Int, url: String) {
        val runnable = CallbackTask(this, url, requestKind, 28)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.onNext(Unit)
    }
}

/**
 * For example, connectionErrorObservable's 0 gives completionSignal, so that stream fires on each
 * notifyFinished.
 */
class SingleSelected<T : Any>(private val sender: SupplementalRequestApi, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.completionSignal
        1 -> sender.errorSubject
        else -> sender.successSubject
    }
}
