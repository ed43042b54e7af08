package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import vc.f_2

class AuxiliaryRequestApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    private val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    /**
     * One initializer per index 0 to 2, each bound to this object and run once, when first read.
     */
    private val primaryLazy: Lazy<*> =
        lazy(ProfileViewModel(this, 0))
    private val secondaryLazy: Lazy<*> =
        lazy(ProfileViewModel(this, 1))
    private val tertiaryLazy: Lazy<*> =
        lazy(ProfileViewModel(this, 2))

    val completionSignal: f_2<Unit> = f_2()
    val failureSignal: f_2<Unit> = f_2()
    val cancelSignal: f_2<Unit> = f_2()

    override fun dispatch(requestKind: Int, url: String) {
        // The task runs on tatooineHandler's thread, not inline; 26 is unique among CallbackTask
        // senders.
        val runnable = CallbackTask(this, url, requestKind, 26)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.i(Unit)
    }
}
