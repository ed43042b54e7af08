package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import vc.f_2

class AccessGroupsApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    private val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    /**
     * Private and starts at 0, so only this class can read or change it.
     */
    private var retryCount: Int = 0
    /**
     * Three initializers share this object, told apart by index 0 to 2; each runs once, on first
     * read.
     */
    private val primaryLazy: Lazy<*> =
        lazy(ApiEnvironmentDefaults(this, 0))
    private val secondaryLazy: Lazy<*> =
        lazy(ApiEnvironmentDefaults(this, 1))
    private val tertiaryLazy: Lazy<*> =
        lazy(ApiEnvironmentDefaults(this, 2))

    val completionSignal: f_2<Unit> = f_2()
    val failureSignal: f_2<Unit> = f_2()
    val cancelSignal: f_2<Unit> = f_2()

    override fun dispatch(requestKind: Int, url: String) {
        // The task runs on tatooineHandler's thread, not the caller's; 11 is unique among
        // CallbackTask senders.
        val runnable = CallbackTask(this, url, requestKind, 11)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.i(Unit)
    }
}
