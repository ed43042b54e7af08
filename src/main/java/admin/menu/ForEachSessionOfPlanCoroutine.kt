/*
 * Records a result for each session of the single plan named by planId, in order, on the owner's
 * tatooineDispatcher.
 */
package admin.menu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ForEachSessionOfPlanCoroutine(private val owner: OnboardingViewModel,private val planId: String) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Index within this plan starting at 0; session n is dated n+1 days ago.
        var sessionId = 0
        owner.tatooineApplication.planManager.getPlan(planId).sessions.forEach {
            withContext(owner.tatooineDispatcher, RecordSessionResultCoroutine(it, sessionId, owner))
            sessionId++
        }
    }
}
