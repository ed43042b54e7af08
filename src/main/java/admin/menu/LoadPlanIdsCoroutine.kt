/*
 * Replaces planState with an UnlockPlanSesssions state listing every plan's planId in the
 * manager's order, with false as its second argument.
 */
package admin.menu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadPlanIdsCoroutine(private val owner: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.planState.update {
            // Computed inside update's lambda, so it can run more than once if planState changes
            // concurrently.
            val privateToPublic = owner.tatooineApplication.planManager.plans.map { it.planId }
            UnlockPlanSesssions(
                privateToPublic,
                false
            )
        }
    }
}
