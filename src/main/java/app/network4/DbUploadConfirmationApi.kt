package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import vc.f_2

class DbUploadConfirmationApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    private val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    /**
     * Each initializer receives this object and index 0, 1 or 2; none runs until first access.
     */
    private val primaryLazy: Lazy<*> =
        lazy(DbUploadConfirmationLazyInit(this, 0))
    private val secondaryLazy: Lazy<*> =
        lazy(DbUploadConfirmationLazyInit(this, 1))
    private val tertiaryLazy: Lazy<*> =
        lazy(DbUploadConfirmationLazyInit(this, 2))

    val completionSignal: f_2<Unit> = f_2()
    val failureSignal: f_2<Unit> = f_2()
    val cancelSignal: f_2<Unit> = f_2()

    override fun dispatch(requestKind: Int, url: String) {
        // Posting defers the work to tatooineHandler's thread; 12 is unique among CallbackTask
        // senders, so changing it affects only this sender.
        val runnable = CallbackTask(this, url, requestKind, 12)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.i(Unit)
    }
}
