package di

import android.os.Handler
import app.network2.ApiClient
import app.network4.AdditionalRequestApi
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * The update-user operation that UserUpdater hands out: each get() builds a new sender of the
 * core's update-user request (PUT users/me), with its own result and error streams.
 */
object UpdateUserModule {

    class Factory(
        private val requestMapper: ApiClient,
        private val okHttpClient: OkHttpClient,
        private val callbackHandler: Handler,
        private val tatooineHandler: Handler,
        private val tatooineApplication: IApplication,
    ) : Provider<AdditionalRequestApi> {

        override fun get(): AdditionalRequestApi =
            AdditionalRequestApi(requestMapper, okHttpClient, callbackHandler, tatooineHandler, tatooineApplication)
    }
}
