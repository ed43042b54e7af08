/*
 * Acts as a RequestSender over an ApiClient, an OkHttpClient and two Android handlers, and exposes
 * three lazily built observables backed by its own publish subjects. dispatch queues work on
 * tatooineHandler, and notifyFinished emits on subjectOne, which reaches only observers already
 * subscribed.
 */
package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import okhttp3.OkHttpClient

public class ServiceGatewayA(
    private val client: ApiClient,

    override val okHttpClient: OkHttpClient,

    val handler: Handler,

    val tatooineHandler: Handler,

    val tatooineApplication: IApplication,

    ) : RequestSender {
    /**
     * Index 0 selects subjectOne. The initializer runs on the first read of value, after
     * construction, so the subjects declared below already exist by then.
     */
    val lazyOne: Lazy<Observable<Unit>> = lazy(ComponentModule(this, 0))

    val lazyTwo: Lazy<Observable<String>> = lazy(ComponentModule(this, 1))

    val lazyThree: Lazy<Observable<Unit>> = lazy(ComponentModule(this, 2))

    var retryCount = 0

    val subjectOne: PublishSubject<Unit> = PublishSubject.create()

    val errorSubject: PublishSubject<String> = PublishSubject.create()

    val successSubject: PublishSubject<Unit> = PublishSubject.create()

    override val callbackHandler: Handler get() {
        return handler
    }


    override val requestMapper: ApiClient get() {
        return client
    }

    override fun notifyFinished() {
        subjectOne.onNext(Unit)
    }

    public override fun dispatch(id: Int, json: String) {
        // Returns at once; the CallbackTask runs later on tatooineHandler's looper with the
        // constant 14.
        tatooineHandler.post(CallbackTask(this, json, id, 14))
    }

}

class ComponentModule<T : Any>(private val sender: ServiceGatewayA, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.subjectOne
        1 -> sender.errorSubject
        else -> sender.successSubject
    }
}
