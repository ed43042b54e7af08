/*
 * Sends the database-upload credentials request and publishes its outcome on three streams.
 * ApiRequestRunnable case 2 executes the core's dbUploadCredentialsRequest through this sender.
 * dispatch posts a CallbackTask tagged 13 to tatooineHandler, and notifyFinished emits Unit on
 * completionSignal. PlanTypeMulti serves as the lazy initializer, mapping 0, 1 and 2 to
 * completionSignal, errorSubject and successSubject.
 */
package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.IDbUploadCredentialsOperationResult
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class DbUploadCredentialsApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    val connectionErrorObservable: Observable<Unit> by
        lazy(PlanTypeMulti(this, 0))
    val requestErrorObservable: Observable<String> by
        lazy(PlanTypeMulti(this, 1))
    val resultObservable: Observable<IDbUploadCredentialsOperationResult> by
        lazy(PlanTypeMulti(this, 2))

    val completionSignal: PublishSubject<Unit> = PublishSubject.create()
    val errorSubject: PublishSubject<String> = PublishSubject.create()
    val successSubject: PublishSubject<IDbUploadCredentialsOperationResult> = PublishSubject.create()

    /**
     * Handler.post only queues the task, so dispatch returns before the task runs on
     * tatooineHandler's thread.
     */
    override fun dispatch(requestKind: Int, url: String) {
        val runnable = CallbackTask(this, url, requestKind, 13)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.onNext(Unit)
    }
}

/**
 * For example, resultObservable's index 2 reaches the else branch and yields successSubject.hide()
 * as Observable<IDbUploadCredentialsOperationResult>.
 */
class PlanTypeMulti<T : Any>(private val sender: DbUploadCredentialsApi, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.completionSignal
        1 -> sender.errorSubject
        else -> sender.successSubject
    }
}
