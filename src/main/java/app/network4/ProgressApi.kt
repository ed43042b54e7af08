package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import vc.f_2

class ProgressApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    private val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    /**
     * The three initializers share this object and differ only by index; none runs until first
     * access.
     */
    private val primaryLazy: Lazy<*> =
        lazy(ProgressLazyInit(this, 0))
    private val secondaryLazy: Lazy<*> =
        lazy(ProgressLazyInit(this, 1))
    private val tertiaryLazy: Lazy<*> =
        lazy(ProgressLazyInit(this, 2))

    val completionSignal: f_2<Unit> = f_2()
    val failureSignal: f_2<Unit> = f_2()
    val cancelSignal: f_2<Unit> = f_2()

    override fun dispatch(requestKind: Int, url: String) {
        // Runs later on tatooineHandler's thread rather than the caller's; 25 is unique among
        // CallbackTask senders.
        val runnable = CallbackTask(this, url, requestKind, 25)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.i(Unit)
    }
}
