/*
 * Sends the database-upload confirmation and reports how it went on three streams.
 * ApiRequestRunnable case 1 casts to this class and executes the core's
 * dbUploadConfirmationRequest. dispatch posts a CallbackTask tagged 12 to tatooineHandler, and
 * notifyFinished emits Unit on completionSignal. DbUploadConfirmationLazyInit turns indexes 0, 1
 * and 2 into hidden views of the three subjects.
 */
package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class DbUploadConfirmationApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    val connectionErrorObservable: Observable<Unit> by
        lazy(DbUploadConfirmationLazyInit(this, 0))
    val requestErrorObservable: Observable<String> by
        lazy(DbUploadConfirmationLazyInit(this, 1))
    /**
     * Both the result and completion streams carry Unit. Success arrives from successSubject and
     * completion from notifyFinished, so subscribers tell them apart by stream, not by value.
     */
    val resultObservable: Observable<Unit> by
        lazy(DbUploadConfirmationLazyInit(this, 2))

    val completionSignal: PublishSubject<Unit> = PublishSubject.create()
    val errorSubject: PublishSubject<String> = PublishSubject.create()
    val successSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun dispatch(requestKind: Int, url: String) {
        val runnable = CallbackTask(this, url, requestKind, 12)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.onNext(Unit)
    }
}

/**
 * signal ignores the stored index and uses its argument, which invoke always passes as that same
 * index.
 */
class DbUploadConfirmationLazyInit<T : Any>(private val sender: DbUploadConfirmationApi, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.completionSignal
        1 -> sender.errorSubject
        else -> sender.successSubject
    }
}
