package app.network4

import android.os.Handler
import app.network2.ApiClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import pd.u_2
import vc.f_2

/**
 * Forwards to the injected client and handlers; only the lazy initializers and the dispatch tag
 * set it apart.
 */
public class ServiceGatewayD(
    private val client: ApiClient,

    private val okHttpClient: u_2,

    private val handler: Handler,

    private val tatooineHandler: Handler,

    private val tatooineApplication: IApplication,

    ) : RequestSender {
    /**
     * Built on first read; index 0, 1 or 2 selects the lazy.
     */
    private val lazyOne by lazy(ExerciseInfo(this,  0))

    private val lazyTwo by lazy(ExerciseInfo(this,  1))

    private val lazyThree by lazy(ExerciseInfo(this,  2))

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
        // Queued on tatooineHandler and returns at once; tag 17 marks this gateway.
        tatooineHandler.post(CallbackTask(this, json, id, 17))
    }

}
