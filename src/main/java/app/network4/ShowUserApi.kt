package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import okhttp3.OkHttpClient
import vc.f_2

class ShowUserApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    private val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    private val primaryLazy: Lazy<*> =
        lazy(AdminMenuViewModel(this, 0))
    private val secondaryLazy: Lazy<*> =
        lazy(AdminMenuViewModel(this, 1))
    private val tertiaryLazy: Lazy<*> =
        lazy(AdminMenuViewModel(this, 2))

    val completionSignal: f_2<Unit> = f_2()
    val failureSignal: f_2<Unit> = f_2()
    val cancelSignal: f_2<Unit> = f_2()
    /**
     * Public and mutable, so other code can change it; it starts at 0.
     */
    var retryCount: Int = 0

    override fun dispatch(requestKind: Int, url: String) {
        // Runs later on tatooineHandler's thread; 2 is unique among DispatchRunnable senders here.
        val runnable = DispatchRunnable(this, url, requestKind, 2)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.i(Unit)
    }
}
