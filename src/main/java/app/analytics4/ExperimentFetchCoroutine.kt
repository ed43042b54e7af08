/*
 * Suspend lambda that initializes the integration's experiments manager and ignores the scope it
 * is given.
 */
package app.analytics4

import kotlinx.coroutines.CoroutineScope

internal class ExperimentFetchCoroutine(
    private val analytics: AnalyticsIntegration,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        analytics.amplitudeExperiments.initialize()
    }
}
