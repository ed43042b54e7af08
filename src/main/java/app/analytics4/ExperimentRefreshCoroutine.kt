/*
 * Suspend lambda that refreshes the integration's experiments manager and ignores the scope it is
 * given.
 */
package app.analytics4

import kotlinx.coroutines.CoroutineScope

internal class ExperimentRefreshCoroutine(
    private val analytics: AnalyticsIntegration,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        analytics.amplitudeExperiments.refresh()
    }
}
