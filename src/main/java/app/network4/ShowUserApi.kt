/*
 * Hands a show-user reply to the core and exposes the outcome as three streams. dispatch posts a
 * kind-2 DispatchRunnable, which runs handleUpdateUserResponse on tatooineHandler's thread and
 * posts the result to callbackHandler. ApiRequestRunnable's else branch executes showUserRequest
 * through this sender. AdminMenuViewModel maps indexes 0, 1 and 2 to completionSignal,
 * errorSubject and successSubject.
 */
package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class ShowUserApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    val connectionErrorObservable: Observable<Unit> by
        lazy(AdminMenuViewModel(this, 0))
    val requestErrorObservable: Observable<String> by
        lazy(AdminMenuViewModel(this, 1))
    val resultObservable: Observable<IUserOperationResult> by
        lazy(AdminMenuViewModel(this, 2))

    val completionSignal: PublishSubject<Unit> = PublishSubject.create()
    val errorSubject: PublishSubject<String> = PublishSubject.create()
    val successSubject: PublishSubject<IUserOperationResult> = PublishSubject.create()
    var retryCount: Int = 0

    /**
     * url is passed as DispatchRunnable's body and requestKind as its statusCode. Kind 2 reaches
     * that class's else branch.
     */
    override fun dispatch(requestKind: Int, url: String) {
        val runnable = DispatchRunnable(this, url, requestKind, 2)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.onNext(Unit)
    }
}

/**
 * Runs once per lazy property. For example, index 2 yields successSubject.hide() typed as
 * Observable<IUserOperationResult>.
 */
class AdminMenuViewModel<T : Any>(private val sender: ShowUserApi, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.completionSignal
        1 -> sender.errorSubject
        else -> sender.successSubject
    }
}
