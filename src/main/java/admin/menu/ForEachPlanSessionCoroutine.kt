/*
 * Records a result for every session of every plan in the plan manager, one at a time on the
 * owner's tatooineDispatcher, so each RecordSessionResultCoroutine finishes before the next
 * starts.
 */
package admin.menu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ForEachPlanSessionCoroutine(private val owner: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val plans = owner.tatooineApplication.planManager.plans.iterator()
        while (plans.hasNext()) {
            val plan = plans.next()
            // Restarts at 0 for each plan and becomes the sessionId index, which sets how many
            // days back the result is dated.
            var sessionId = 0
            plan.sessions.forEach {
                withContext(owner.tatooineDispatcher, RecordSessionResultCoroutine(it, sessionId, owner))
                sessionId++
            }
        }
    }
}
