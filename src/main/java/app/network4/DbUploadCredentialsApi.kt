package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import vc.f_2

class DbUploadCredentialsApi(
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
        lazy(PlanTypeMulti(this, 0))
    private val secondaryLazy: Lazy<*> =
        lazy(PlanTypeMulti(this, 1))
    private val tertiaryLazy: Lazy<*> =
        lazy(PlanTypeMulti(this, 2))

    val completionSignal: f_2<Unit> = f_2()
    val failureSignal: f_2<Unit> = f_2()
    val cancelSignal: f_2<Unit> = f_2()

    override fun dispatch(requestKind: Int, url: String) {
        // Work runs later on tatooineHandler's thread; 13 is unique among CallbackTask senders.
        val runnable = CallbackTask(this, url, requestKind, 13)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.i(Unit)
    }
}
