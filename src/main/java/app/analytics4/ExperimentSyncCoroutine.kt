/*
 * Suspend lambda that initializes the experiments manager, the same work as
 * ExperimentFetchCoroutine, and ignores the scope.
 */
package app.analytics4

import kotlinx.coroutines.CoroutineScope

internal class ExperimentSyncCoroutine(
    private val analytics: AnalyticsIntegration,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        analytics.amplitudeExperiments.initialize()
    }
}
