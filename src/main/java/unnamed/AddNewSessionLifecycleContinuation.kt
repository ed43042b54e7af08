/*
 * Runs a coroutine step tied to a fragment's view in two forms, chosen by variant. Variant 1 hands
 * fg0.x the view lifecycle owner, ga5.STARTED and a new variant-0 instance. Variant 0 collects the
 * view model's events SharedFlow with a FlowCollectorAction bound to the fragment. Each instance
 * has one suspension point. The started flag marks that the point was passed, so a resume skips
 * the setup and finishes.
 */
package unnamed

import com.dalnolix.geonosis.features.home.profile.addNewSession.AddNewSessionFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.SharedFlow

class AddNewSessionLifecycleContinuation(
    val fragment: AddNewSessionFragment,
    completion: Continuation<Any?>?,
    val variant: Byte
) : fm9(2, completion), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    /**
     * Builds a fresh instance per invocation so each run has its own started flag; any variant
     * other than 0 becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> AddNewSessionLifecycleContinuation(fragment, completion, 0)
            else -> AddNewSessionLifecycleContinuation(fragment, completion, 1)
        }
    }

    /**
     * Both variants run the first step of a new instance, but variant 0 discards that result and
     * always reports COROUTINE_SUSPENDED to its caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                (create(p1, p2 as Continuation<Any?>) as AddNewSessionLifecycleContinuation).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> {
                (create(p1, p2 as Continuation<Any?>) as AddNewSessionLifecycleContinuation).invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val co = COROUTINE_SUSPENDED
        if (variant.toInt() == 0) {
            when {
                started -> {
                    if (!started) {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ck1.J(result)
                }
                else -> {
                    ck1.J(result)
                    val f = (fragment.viewModel.value as ViewState).events
                    val d = FlowCollectorAction(fragment, null, 0)
                    // Set before the suspending call so that resuming this instance takes the
                    // first branch instead of subscribing to the events again.
                    started = true
                    if (u22.j(
                            f,
                            d,
                            this
                        ) == co
                    ) return co
                }
            }
            // Variant 0 reaches this after a resume, or when collection returns without
            // suspending; either way it flags an illegal state and returns null rather than Unit.
            Preconditions.illegalState("SharedFlow never completes, this call should never return.")
            return null
        }

        when {
            started -> {
                if (!started) {
                    Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ck1.J(result)
            }
            else -> {
                ck1.J(result)
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // A variant-0 instance with no completion; fg0.x receives it as the block to run,
                // so the events collection happens inside that call.
                val e = AddNewSessionLifecycleContinuation(fragment, null, 0)
                started = true
                val result = fg0.x(viewLifecycleOwner, ga5.STARTED, e, this)
                // If fg0.x suspends, this instance is resumed later through the started branch and
                // then returns Unit.
                if (result == co) return co
            }
        }
        return Unit
    }
}
