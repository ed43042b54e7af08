package app.session2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class PlansRefresher(
    private val wrapper: PlansManagerWrapper,
) : FlowCollector<Boolean> {

    /**
     * The collected Boolean is passed on unchanged as fromLogin.
     */
    override suspend fun emit(value: Boolean) {
        refresh(value)
    }

    suspend fun refresh(fromLogin: Boolean) {
        if (!wrapper.application.isUserLoggedIn()) {
            // No user yet: bump the nudge counter instead of calculating the plans
            delay(50L)
            // nudge is one of the merged sources in PlansCombiner, so this bump triggers another
            // refresh.
            wrapper.nudge.getAndUpdate { it + 1L }
            Timber.e("[PLANS_WRAPPER] received update nudge with logged out user")
            return
        }

        // Recalculate until the result is stored without a concurrent change of the state
        while (true) {
            val current = wrapper.planState.value
            val start = System.currentTimeMillis()
            val refreshed = withContext(wrapper.tatooineDispatcher) {
                PlanMapCollector(wrapper, fromLogin).collect()
            }
            Timber.d(
                "[PLANS_WRAPPER] calculated from tatooine: ${System.currentTimeMillis() - start}"
            )
            // Stores only if planState still holds the snapshot read above; any concurrent write
            // in between forces a full recalculation.
            if (wrapper.planState.compareAndSet(current, refreshed)) return
        }
    }
}
