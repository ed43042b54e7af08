/*
 * Collects a fragment's view model events only while its view lifecycle is started, using two
 * variants of one suspendable routine. Variant 1 calls whenStarted on the view lifecycle owner
 * with a fresh variant 0 instance. Variant 0 then collects the view model's events into a
 * SurveyObserver. launched records that the single suspension point has been passed, so a resume
 * only checks the result.
 */
package unnamed

import com.dalnolix.geonosis.features.cancelSubscription.thanksForStaying.ThanksForStayingFragment
import kotlinx.coroutines.flow.SharedFlow

class ThanksForStayingObserver : SuspendLambdaBase, TwoArgFunction {
    @JvmField
    var launched = false
    /**
     * Selects the routine. create keeps 0 and maps any other value to 1.
     */
    @JvmField
    val variant: Byte
    @JvmField
    val fragment: ThanksForStayingFragment

    constructor(fragment: ThanksForStayingFragment, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.fragment = fragment
    }

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation = (when (variant) {
        0.toByte() -> ThanksForStayingObserver(fragment, completion, 0.toByte())
        else -> ThanksForStayingObserver(fragment, completion, 1.toByte())
    })

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as CoroutineContinuation?
        return when (variant) {
            // Variant 0 reports the suspended marker to its caller whatever invokeSuspend
            // returned.
            0.toByte() -> {
                (create(p1, completion) as ThanksForStayingObserver).invokeSuspend(UnitHolder.VALUE)
                CoroutineSuspension.COROUTINE_SUSPENDED
            }
            else -> (create(p1, completion) as ThanksForStayingObserver).invokeSuspend(UnitHolder.VALUE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSuspension.COROUTINE_SUSPENDED
        when (variant) {
            0.toByte() -> {
                // Collects the view model's events for as long as the collection runs
                if (launched) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (fragment.viewModelDelegate.value as ThanksForStayingViewModel).events
                    val collector = SurveyObserver(fragment, null, 14.toByte())
                    launched = true
                    // The collection takes this instance as its continuation. If it ever resumes,
                    // the result is checked and the run falls through to the state error below.
                    if (EventFlow.collectSafely(events, collector, this) === suspended) {
                        return suspended
                    }
                }
                unnamed.Preconditions.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
            else -> {
                // Runs the event collection while the view lifecycle is at least started
                if (launched) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    val observer = ThanksForStayingObserver(fragment, null, 0.toByte())
                    launched = true
                    // This instance is the continuation for whenStarted. On resume launched is
                    // already true, so only the result is checked before unit is returned.
                    if (LifecycleFlowKt.whenStarted(viewLifecycleOwner, LifecycleState.STARTED, observer, this) === suspended) {
                        return suspended
                    }
                }
                return UnitHolder.VALUE
            }
        }
    }
}
