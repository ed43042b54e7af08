/*
 * Keeps the plans map current by merging refresh triggers (two definitions streams, favorite
 * additions and removals, and the nudge counter) and combining them with the pro-status flow. Each
 * combined emission goes to a PlansRefresher.
 */
package app.session2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx3.asFlow

internal class PlansCombiner(
    private val wrapper: PlansManagerWrapper,
) {
    suspend fun combine() {
        val definitionsHelper = wrapper.definitionsHelper
        // Any of these sources triggers a recalculation of the plans
        val updates = merge(
            definitionsHelper.definitionsLazy.value.delay(0, TimeUnit.SECONDS, Schedulers.computation()).asFlow(),
            definitionsHelper.definitionsLazySecond.value.asFlow(),
            Observable.merge(wrapper.favoritesHelper.favoriteAddedObservable, wrapper.favoritesHelper.favoriteRemovedObservable).asFlow(),
            wrapper.nudge,
        )
        // combine emits nothing until both the merged triggers and the pro-status flow have
        // produced a value, and after that it emits on each new value from either. Only the latest
        // pro status reaches the refresher. Collection runs in the caller's coroutine, so
        // combine() suspends for as long as it collects.
        kotlinx.coroutines.flow.combine(
            updates,
            wrapper.purchaseManager.getProStatusFlow(),
        ) { _, isPro -> isPro }
            .collect(PlansRefresher(wrapper))
    }
}
