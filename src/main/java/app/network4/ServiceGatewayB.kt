/*
 * Acts as a RequestSender, but a variant number fixed at construction picks which signal class
 * backs the three lazy observables and which constant dispatch passes to CallbackTask. The lazies
 * read subjectOne, subjectTwo and subjectThree through the chosen class, and notifyFinished emits
 * Unit on subjectOne. startLoginRequest is a separate entry point that posts a DispatchTask
 * carrying the login tokens to tatooineHandler. A variant outside 0 to 3 falls back to the variant
 * 0 choices, except in dispatch, where it shares the constant used for 3.
 */
package app.network4

import timber.log.Timber
import android.os.Handler
import app.events.store.DispatchTask
import app.network2.ApiClient
import app.purchases.PurchasesRepository
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dispatch.CallbackTask
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import okhttp3.OkHttpClient

public class ServiceGatewayB(
    private val client: ApiClient,

    override val okHttpClient: OkHttpClient,

    val handler: Handler,

    val tatooineHandler: Handler,

    val tatooineApplication: IApplication,

    val revenueCatHelper: PurchasesRepository,

    private val variant: Int,

    ) : RequestSender {
    /**
     * The class is chosen when the field is set, but its subject lookup runs only on the first
     * read of value. All four classes map 0, 1 and any other index to subjectOne, subjectTwo and
     * subjectThree alike, so variant changes which class is built, not which subject is read.
     */
    val lazyOne: Lazy<Observable<Unit>> = lazy(
        when (variant) {
            0 -> SearchRanking(this,  0)

            1 -> ApiEnvironment(this,  0)

            2 -> DelayedTraitsTask(this,  0)

            3 -> PlanSelected(this,  0)
            else -> SearchRanking(this,  0)
        }
    )

    val lazyTwo: Lazy<Observable<String>> = lazy(
        when (variant) {
            0 -> SearchRanking(this,  1)

            1 -> ApiEnvironment(this,  1)

            2 -> DelayedTraitsTask(this,  1)

            3 -> PlanSelected(this,  1)
            else -> SearchRanking(this,  1)
        }
    )

    val lazyThree: Lazy<Observable<Any>> = lazy(
        when (variant) {
            0 -> SearchRanking(this,  2)

            1 -> ApiEnvironment(this,  2)

            2 -> DelayedTraitsTask(this,  2)

            3 -> PlanSelected(this,  2)
            else -> SearchRanking(this,  2)
        }
    )

    val subjectOne: PublishSubject<Unit> = PublishSubject.create()

    val subjectTwo: PublishSubject<String> = PublishSubject.create()

    val subjectThree: PublishSubject<Any> = PublishSubject.create()

    /**
     * Every branch, including else, returns handler, so variant has no effect here.
     */
    override val callbackHandler: Handler get() {
        return when (variant) {
            0 -> handler
            1 -> handler
            2 -> handler
            3 -> handler
            else -> handler
        }
    }


    override val requestMapper: ApiClient get() {
        return when (variant) {
            0 -> client
            1 -> client
            2 -> client
            3 -> client
            else -> client
        }
    }

    /**
     * Emits on subjectOne for every variant. PublishSubject keeps no value, so observers that
     * subscribe later miss it.
     */
    override fun notifyFinished() {
        when (variant) {
            0 -> subjectOne.onNext(Unit)
            1 -> subjectOne.onNext(Unit)
            2 -> subjectOne.onNext(Unit)
            3 -> subjectOne.onNext(Unit)
            else -> subjectOne.onNext(Unit)
        }
    }

    /**
     * Only the constant differs by variant: 0 gives 15, 1 gives 18 and 2 gives 19, while 3 or any
     * other value reaches else and gives 27.
     */
    public override fun dispatch(id: Int, json: String) {
        when (variant) {
            0 -> tatooineHandler.post(CallbackTask(this, json, id, 15))
            1 -> tatooineHandler.post(CallbackTask(this, json, id, 18))
            2 -> tatooineHandler.post(CallbackTask(this, json, id, 19))
            else -> tatooineHandler.post(CallbackTask(this, json, id, 27))
        }
    }
    /**
     * Posts a DispatchTask to tatooineHandler with the Google token, the two nullable strings as
     * given, and the constant 20, then returns before the task runs. The debug log line is fixed
     * text and carries none of the token values.
     */
    public fun startLoginRequest(
        googleToken: String,
        idToken1: String?,
        loginOnlyFlag: String?,
    ) {
        Timber.d("[CREDENTIAL_DEBUG] startLoginRequest")
        tatooineHandler.post(DispatchTask(this, googleToken, idToken1, loginOnlyFlag, 20))
    }

}

class SearchRanking<T : Any>(private val sender: ServiceGatewayB, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.subjectOne
        1 -> sender.subjectTwo
        else -> sender.subjectThree
    }
}

class ApiEnvironment<T : Any>(private val sender: ServiceGatewayB, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.subjectOne
        1 -> sender.subjectTwo
        else -> sender.subjectThree
    }
}

class DelayedTraitsTask<T : Any>(private val sender: ServiceGatewayB, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.subjectOne
        1 -> sender.subjectTwo
        else -> sender.subjectThree
    }
}

class PlanSelected<T : Any>(private val sender: ServiceGatewayB, index: Int) : SenderSignals<T>(index) {
    override fun signal(index: Int): Observable<*> = when (index) {
        0 -> sender.subjectOne
        1 -> sender.subjectTwo
        else -> sender.subjectThree
    }
}
