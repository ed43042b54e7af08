package app.holder

import android.os.Handler
import app.callbacks.ResultCallback
import app.navigation.actionplan.ActionRunnable
import com.dalnolix.geonosis.djinni_interfaces.IDailyRecommendationManager
import com.dalnolix.geonosis.djinni_interfaces.Plan
import io.reactivex.rxjava3.core.Single

/**
 * Loads what the plan session picker shows of a plan: each session's lock status. ActionRunnable
 * works it out on [handler] (the tatooine handler, which the recommendation manager is read on) and
 * hands it to the callback there (app.dispatch.DispatchTask kind 4).
 */
class BindingDelegate(
    val recommendationManager: IDailyRecommendationManager,
    val handler: Handler,
    val mainHandler: Handler,
) {
    /** Session id to ProStatus, in the plan's session order. */
    fun loadPlanData(plan: Plan): Single<LinkedHashMap<*, *>> = Single.create { emitter ->
        handler.post(ActionRunnable(plan.sessions, this, false, ResultCallback { emitter.onSuccess(it!!) }))
    }
}
