package app.sleep.viewmodel

import app.flow.chainedFlow
import app.home.SectionActionHandler
import kotlinx.coroutines.flow.Flow

internal class SingleFetchLambda(
    private val owner: SleepViewModel,
    private val flow: Flow<Any?>
) {
    /**
     * Suspends until the chained flow completes; each emission goes to the handler.
     */
    suspend fun run() {
        chainedFlow(owner.sectionsProvider.getFlow(), owner.favoritesHelper.sectionsFlow, flow)
            .collect(SectionActionHandler(5, owner))
    }
}
