package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import okhttp3.OkHttpClient
import vc.f_2

class UserPreferencesApi(
    override val requestMapper: ApiClient,
    override val okHttpClient: OkHttpClient,
    override val callbackHandler: Handler,
    private val tatooineHandler: Handler,
    val tatooineApplication: IApplication
) : RequestSender {

    /**
     * Three initializers bound to this object by index 0 to 2; each runs only when first read.
     */
    private val primaryLazy: Lazy<*> =
        lazy(FavoritesHelper(this, 0))
    private val secondaryLazy: Lazy<*> =
        lazy(FavoritesHelper(this, 1))
    private val tertiaryLazy: Lazy<*> =
        lazy(FavoritesHelper(this, 2))

    val completionSignal: f_2<Unit> = f_2()
    val failureSignal: f_2<Unit> = f_2()
    val cancelSignal: f_2<Unit> = f_2()

    override fun dispatch(requestKind: Int, url: String) {
        // DispatchRunnable is posted to tatooineHandler's thread; 1 is unique among
        // DispatchRunnable senders here.
        val runnable = DispatchRunnable(this, url, requestKind, 1)
        tatooineHandler.post(runnable)
    }

    override fun notifyFinished() {
        completionSignal.i(Unit)
    }
}
