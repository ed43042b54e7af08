package unnamed

import android.view.View
import com.dalnolix.geonosis.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

/**
 * Mode 0 collects the view model state flow. Mode 1 runs a mode 0 instance through fg0.x with
 * ga5.STARTED.
 */
class MainActivityViewCollector(val activity: MainActivity, val rootView: View, completion: Continuation<Any?>?, val mode: Byte) : fm9(2, completion), Function2<hu1, Continuation<Unit>, Any?> {

    // Set once the suspending call has been started
    var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {

        return when (mode) {

            (0).toByte() -> MainActivityViewCollector(
                activity = activity,
                rootView = rootView,
                completion = completion as Continuation<Any?>?,
                mode = 0,
            )

            else -> MainActivityViewCollector(
                activity = activity,
                rootView = rootView,
                completion = completion as Continuation<Any?>?,
                mode = 1,
            )
        }
    }

    override fun invoke(scope: hu1, completion: Continuation<Unit>): Any? {

        return when (mode) {

            (0).toByte() -> {
                (create(scope, completion) as MainActivityViewCollector).invokeSuspend(Unit)

                // Mode 0 always reports suspension, whatever invokeSuspend returned.
                COROUTINE_SUSPENDED
            }

            else -> (create(scope, completion) as MainActivityViewCollector).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {

        when (mode) {

            (0).toByte() -> {

                // Collecting the state flow never completes normally
                if (started) {
                    throw ez6.o(result)
                }

                ck1.J(result)

                val stateHolder = activity.getViewModel().stateFlow
                val collector = ViewStateCollector(
                    rootView,
                    activity,
                    12,
                )
                // This is set before collecting, so any resumption takes the throwing branch
                // above.
                started = true

                (stateHolder.a as fd9).collect(collector, this)

                return COROUTINE_SUSPENDED
            }

            else -> {

                if (started) {
                    ck1.J(result)
                } else {
                    ck1.J(result)

                    val inner = MainActivityViewCollector(
                        activity = activity,
                        rootView = rootView,
                        completion = null,
                        mode = 0,
                    )
                    // This is set before calling fg0.x, so a later resume only checks result and
                    // returns Unit.
                    started = true

                    if (fg0.x(activity, ga5.STARTED, inner, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // This is reached on resume, or when fg0.x finished without suspending.
                return Unit
            }
        }
    }
}
