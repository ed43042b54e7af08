package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import okhttp3.OkHttpClient
import vc.f_2

class AdditionalRequestApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    private val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    /**
     * Each initializer receives this object and an index from 0 to 2, and runs once, on first
     * read.
     */
    private val primaryLazy: Lazy<*> =
        lazy(AdditionalRequestLazyInit(this, 0))
    private val secondaryLazy: Lazy<*> =
        lazy(AdditionalRequestLazyInit(this, 1))
    private val tertiaryLazy: Lazy<*> =
        lazy(AdditionalRequestLazyInit(this, 2))

    val completionSignal: f_2<Unit> = f_2()
    val failureSignal: f_2<Unit> = f_2()
    val cancelSignal: f_2<Unit> = f_2()

    override fun dispatch(requestKind: Int, url: String) {
        // This uses DispatchRunnable rather than CallbackTask; 0 is unique among DispatchRunnable
        // senders here.
        val runnable = DispatchRunnable(this, url, requestKind, 0)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.i(Unit)
    }
}
