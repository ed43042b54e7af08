package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.networking.NetworkingError
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import vc.f_2

class ConnectionErrorApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    private val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    /**
     * This sender has only two initializers, indexes 0 and 1, and no cancelSignal.
     */
    private val primaryLazy: Lazy<*> =
        lazy(ConnectionErrorLazyInit(this, 0))
    private val secondaryLazy: Lazy<*> =
        lazy(ConnectionErrorLazyInit(this, 1))

    val completionSignal: f_2<Unit> = f_2()
    val failureSignal: f_2<NetworkingError> = f_2()

    override fun dispatch(requestKind: Int, url: String) {
        val runnable = CallbackTask(this, url, requestKind, 29)
        tatooineHandler.post(runnable)
    }

    /**
     * Unlike its siblings, finishing here reports ConnectionError on failureSignal; this method
     * never fires completionSignal.
     */
    override fun notifyFinished() {
        failureSignal.i(NetworkingError.ConnectionError.INSTANCE)
    }
}
