package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import okhttp3.OkHttpClient
import vc.f_2

class UserPreferredDurationsApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    private val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    /**
     * Each initializer gets this object plus index 0, 1 or 2, and runs once, on first read.
     */
    private val primaryLazy: Lazy<*> =
        lazy(SearchResult(this, 0))
    private val secondaryLazy: Lazy<*> =
        lazy(SearchResult(this, 1))
    private val tertiaryLazy: Lazy<*> =
        lazy(SearchResult(this, 2))

    val completionSignal: f_2<Unit> = f_2()
    val failureSignal: f_2<Unit> = f_2()
    val cancelSignal: f_2<Unit> = f_2()

    override fun dispatch(requestKind: Int, url: String) {
        // Posting moves the work onto tatooineHandler's thread; 24 is used by no other
        // CallbackTask sender.
        val runnable = CallbackTask(this, url, requestKind, 24)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.i(Unit)
    }
}
