/*
 * Exposes the recently played set as a state flow and loads it from the application's recently
 * played manager on the given dispatcher. Each loaded entry becomes a plan target or a single
 * target.
 */
package app.home2

import app.experiments.ExperimentsStore
import app.experiments.LifetimeSaleProvider
import app.session2.PlanItemBuilder
import app.session2.SingleRepository
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

public class RecentlyPlayedRepository(
    val application: IApplication,
    val singlesManagerWrapper: SingleRepository,
    val planManagerWrapper: PlanItemBuilder,
    private val featureFlagManager: LifetimeSaleProvider,
    amplitudeExperimentsManager: ExperimentsStore,
    private val tatooineDispatcher: CoroutineDispatcher,
) {

    // Null until the recently played items have been loaded once.
    public val recentlyPlayed = MutableStateFlow<Set<LastStartTarget>?>(null)

    public suspend fun loadRecentlyPlayed(): Set<LastStartTarget> {
        val result = withContext(tatooineDispatcher) {
            application.getRecentlyPlayedManager().getRecentlyPlayed(10)
        }
        // A null result from the manager yields an empty set, and toSet drops duplicate targets.
        return result?.mapNotNull {
            // A non-blank planId takes priority, so an entry with both ids becomes OfPlan, and an
            // entry with neither id is dropped.
            return@mapNotNull when {
                it.planId.isNotBlank() -> OfPlan(it.planId, it.startedAt)
                it.singleId.isNotBlank() -> OfSingle(it.singleId, it.startedAt)
                else -> null
            }
        }?.toSet().orEmpty()
    }
}
