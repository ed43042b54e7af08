package app.session2

import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx3.asFlow

internal class PlansCombiner(
    private val wrapper: PlansManagerWrapper,
) {
    suspend fun combine() {
        val definitionsHelper = wrapper.definitionsHelper
        // Any of these sources triggers a recalculation of the plans
        val updates = merge(
            nc.g_2(definitionsHelper.definitionsLazy.value, uc.e_2.a).asFlow(),
            definitionsHelper.definitionsLazySecond.value.asFlow(),
            wrapper.favoritesHelper.flow.value.asFlow(),
            wrapper.nudge,
        )
        // combine emits only after both flows have emitted once, then emits the latest pro status
        // on every update or pro-status change.
        kotlinx.coroutines.flow.combine(
            updates,
            wrapper.purchaseManager.getProStatusFlow(),
        ) { _, isPro -> isPro }
            .collect(PlansRefresher(wrapper))
    }
}
