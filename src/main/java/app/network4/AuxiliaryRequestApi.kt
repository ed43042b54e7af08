/*
 * Exposes the outcome of one core request, typed as session progresses, on three streams. It also
 * forwards dispatch calls to the core's thread. dispatch posts a CallbackTask carrying this
 * sender, its two arguments and 26 to tatooineHandler. notifyFinished emits Unit on
 * completionSignal. ProfileViewModel is the lazy initializer for all three observables: index 0
 * gives completionSignal, 1 gives errorSubject and anything else gives successSubject.
 */
package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.SessionProgressesOperationResult
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class AuxiliaryRequestApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    val connectionErrorObservable: Observable<Unit> by
        lazy(ProfileViewModel(this, 0))
    val requestErrorObservable: Observable<String> by
        lazy(ProfileViewModel(this, 1))
    val resultObservable: Observable<SessionProgressesOperationResult> by
        lazy(ProfileViewModel(this, 2))

    /**
     * PublishSubjects replay nothing, so a subscriber sees only the signals emitted after it
     * subscribes.
     */
    val completionSignal: PublishSubject<Unit> = PublishSubject.create()
    val errorSubject: PublishSubject<String> = PublishSubject.create()
    val successSubject: PublishSubject<SessionProgressesOperationResult> = PublishSubject.create()

    override fun dispatch(requestKind: Int, url: String) {
        val runnable = CallbackTask(this, url, requestKind, 26)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.onNext(Unit)
    }
}

/**
 * signal switches on its argument, which invoke always fills from the constructor's index. For
 * example, resultObservable's 2 lands on successSubject.
 */
class ProfileViewModel<T : Any>(private val sender: AuxiliaryRequestApi, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.completionSignal
        1 -> sender.errorSubject
        else -> sender.successSubject
    }
}
