package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import pd.u_2
import vc.f_2

/**
 * Hands requests to the shared client and posts replies onto tatooineHandler, not the caller's
 * thread.
 */
public class ServiceGatewayA(
    private val client: ApiClient,

    private val okHttpClient: u_2,

    private val handler: Handler,

    private val tatooineHandler: Handler,

    private val tatooineApplication: IApplication,

    ) : RequestSender {
    /**
     * Each initializer runs on first read; index 0, 1 or 2 picks which lazy it builds.
     */
    private val lazyOne by lazy(ComponentModule(this, 0))

    private val lazyTwo by lazy(ComponentModule(this, 1))

    private val lazyThree by lazy(ComponentModule(this, 2))

    private var retryCount = 0

    private val subjectOne = f_2<Unit>()

    private val subjectTwo = f_2<Unit>()

    private val subjectThree = f_2<Unit>()

    override fun getCallbackHandler(): Handler {
        return handler
    }

    override fun getOkHttpClient(): u_2 {
        return okHttpClient
    }

    override fun getRequestMapper(): ApiClient {
        return client
    }

    /**
     * Only subjectOne is signalled here.
     */
    override fun notifyFinished() {
        subjectOne.i(Unit)
    }

    public override fun dispatch(id: Int, json: String) {
        // Returns at once; the task runs later on tatooineHandler's thread. Tag 14 marks this
        // gateway; the others here pass 15 to 23 or 27.
        tatooineHandler.post(CallbackTask(this, json, id, 14))
    }

}
