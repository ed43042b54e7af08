/*
 * A suspend lambda written as an explicit state machine. It asks the purchase manager for
 * checkSubscribed and then navigates away from the fragment based on the answer. invoke makes a
 * fresh instance for each call and runs invokeSuspend on it. Label 0 starts the check, label 1
 * resumes with its result, and the Boolean result chooses between two destinations.
 */
package app.zenremex

import com.dalnolix.geonosis.features.post_exercise.completed_daily_session.CompletedDailySessionFragment
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import navconfig.NavOptionsConfigurer
import navhelpers.NavigationHelpers
import navoptions.NavOptionsBuilders
import paywall.PaywallArgs
import app.purchases.PurchaseManager
import results.ResultChecks
import suspendables.SuspendBlock

class PurchaseCheckCoroutine(
    val fragment: CompletedDailySessionFragment,
    completion: Continuation<*>?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PurchaseCheckCoroutine(fragment, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The scope argument is only cast. A fresh copy is made, so each call starts at label 0.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as PurchaseCheckCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val fragment = this.fragment
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failed check is rethrown here instead of being read as a Boolean.
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val purchaseManager = fragment.purchaseManager
            // Set before the call, so that if checkSubscribed suspends, the later resume enters
            // the label-1 branch.
            this.label = 1
            outcome = PurchaseManager.checkSubscribed(purchaseManager, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // False navigates to 2131362608 with PaywallArgs for PurchaseTrigger.PostMeditation and
        // the configured nav options. True navigates to 2131361944 with no arguments and no
        // options.
        if (!(outcome as Boolean)) {
            NavigationHelpers.findNavController(fragment).navigate(
                2131362608,
                PaywallArgs(PurchaseTrigger.PostMeditation.INSTANCE).toBundle(),
                NavOptionsBuilders.build(NavOptionsConfigurer(13))
            )
        } else {
            NavigationHelpers.findNavController(fragment).navigate(2131361944, null, null)
        }
        return Unit
    }
}
