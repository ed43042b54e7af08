package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.networking.NetworkingError
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class ConnectionErrorApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    /**
     * This sender has only two initializers, indexes 0 and 1, and no third subject.
     */
    val trialExpiresObservable: Observable<Long> by
        lazy(ConnectionErrorLazyInit(this, 0))
    val trialErrorObservable: Observable<NetworkingError> by
        lazy(ConnectionErrorLazyInit(this, 1))

    val trialExpiresSubject: PublishSubject<Long> = PublishSubject.create()
    val trialErrorSubject: PublishSubject<NetworkingError> = PublishSubject.create()

    override fun dispatch(requestKind: Int, url: String) {
        val runnable = CallbackTask(this, url, requestKind, 29)
        tatooineHandler.post(runnable)
    }

    /**
     * Unlike its siblings, finishing here reports ConnectionError on trialErrorSubject; this method
     * never fires trialExpiresSubject.
     */
    override fun notifyFinished() {
        trialErrorSubject.onNext(NetworkingError.ConnectionError.INSTANCE)
    }
}

/** The extend-trial sender has two: index 0 its trial expiry times, 1 its errors. */
class ConnectionErrorLazyInit<T : Any>(private val sender: ConnectionErrorApi, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> =
        if (index == 0) sender.trialExpiresSubject else sender.trialErrorSubject
}
