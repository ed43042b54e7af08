/*
 * Wraps an ApiClient, an OkHttpClient and two handlers as a RequestSender with three lazily built
 * observables. It follows the same layout as the other gateways in this package, but passes 16
 * with each dispatch.
 */
package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import okhttp3.OkHttpClient

public class ServiceGatewayC(
    private val client: ApiClient,

    override val okHttpClient: OkHttpClient,

    val handler: Handler,

    val tatooineHandler: Handler,

    val tatooineApplication: IApplication,

    ) : RequestSender {
    /**
     * SkillDetailItem serves as lazy's initializer, so it must be a function that produces the
     * observable. Index 0 reads subjectOne, 1 reads errorSubject and 2 reads successSubject.
     */
    val lazyOne: Lazy<Observable<Unit>> = lazy(SkillDetailItem(this,  0))

    val lazyTwo: Lazy<Observable<String>> = lazy(SkillDetailItem(this,  1))

    val lazyThree: Lazy<Observable<Unit>> = lazy(SkillDetailItem(this,  2))

    val subjectOne: PublishSubject<Unit> = PublishSubject.create()

    val errorSubject: PublishSubject<String> = PublishSubject.create()

    val successSubject: PublishSubject<Unit> = PublishSubject.create()

    override val callbackHandler: Handler get() {
        return handler
    }


    override val requestMapper: ApiClient get() {
        return client
    }

    /**
     * Emits Unit once per call; nothing is buffered for observers that subscribe afterwards.
     */
    override fun notifyFinished() {
        subjectOne.onNext(Unit)
    }

    public override fun dispatch(id: Int, json: String) {
        tatooineHandler.post(CallbackTask(this, json, id, 16))
    }

}

class SkillDetailItem<T : Any>(private val sender: ServiceGatewayC, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.subjectOne
        1 -> sender.errorSubject
        else -> sender.successSubject
    }
}
