package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import vc.f_2

class SupplementalRequestApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    private val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    /**
     * Three initializers share this object, told apart by index 0 to 2; each runs once, on first
     * read.
     */
    private val primaryLazy: Lazy<*> =
        lazy(SingleSelected(this, 0))
    private val secondaryLazy: Lazy<*> =
        lazy(SingleSelected(this, 1))
    private val tertiaryLazy: Lazy<*> =
        lazy(SingleSelected(this, 2))

    val completionSignal: f_2<Unit> = f_2()
    val failureSignal: f_2<Unit> = f_2()
    val cancelSignal: f_2<Unit> = f_2()

    override fun dispatch(requestKind: Int, url: String) {
        // Posting defers the work to tatooineHandler's thread; 28 is unique among CallbackTask
        // senders.
        val runnable = CallbackTask(this, url, requestKind, 28)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.i(Unit)
    }
}
