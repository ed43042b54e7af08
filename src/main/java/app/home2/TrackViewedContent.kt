/*
 * Reports which content the Today screen showed. It waits for the first UI state the predicate
 * accepts. If no error dialog is showing and the bundle download is done, it collects session ids
 * from each section and posts one Today screen analytics event with them.
 */
package app.home2

import app.analytics4.AnalyticsEventLogger
import app.analytics4.TodayScreenEvent
import app.cards2.PlanCard
import app.cards2.SingleCard
import app.downloads.BundleDownloadDone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class TrackViewedContent(
    val viewModel: TodayViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until a state matching TodayStatePredicate(2) arrives; first takes only that
        // one state, so later states are never reported.
        val state = viewModel.uiState.first(TodayStatePredicate(2))
        val finalCard = state.finalCard
        if (!state.showingErrorDialog) {
            val download = state.download
            // Only reported once the content bundle download has finished
            if (BundleDownloadDone == download?.status) {
                val eventLogger = viewModel.eventTracker

                // Plans report the session at their current session index, and singles report
                // their own session id.
                val featuredSessionIds = state.dailyMeditation.map { item ->
                    when (item) {
                        is PlanItem -> {
                            val plan = item.plan.plan
                            plan.getSessions()[plan.getCurrentSessionIndex()].getSessionId()
                        }
                        is SingleItem -> item.single.sessionId
                    }
                }

                // Each recently played card must carry its plan or single, or the !! throws and
                // nothing is posted.
                val recentSessionIds = state.recentlyPlayed.map { item ->
                    when (item) {
                        is PlanCard -> {
                            val plan = item.plan!!.plan
                            plan.getSessions()[item.plan.plan.getCurrentSessionIndex()].getSessionId()
                        }
                        is SingleCard -> item.single!!.sessionId
                    }
                }

                val timeBasedRecommendations = state.timeBasedRecommendations
                val sectionName = timeBasedRecommendations.sectionName
                val recommendationId = timeBasedRecommendations.recommendationId
                // Every time-based recommendation must carry a single; the section name and
                // recommendation id are sent alongside.
                val timeBasedSessionIds = timeBasedRecommendations.recommendations.map { it.single!!.sessionId }

                // Both lists flatten the final card's values in the same order, so a duration and
                // a session id at the same index belong to the same item.
                val finalCardDurations = finalCard.values.flatten().map { it.duration }
                val finalCardSessionIds = finalCard.values.flatten().map { it.single!!.sessionId }

                AnalyticsEventLogger.post(
                    eventLogger,
                    TodayScreenEvent(
                        eventLogger,
                        featuredSessionIds,
                        recentSessionIds,
                        finalCardSessionIds,
                        recommendationId,
                        sectionName,
                        timeBasedSessionIds,
                        finalCardDurations
                    )
                )
            }
        }
    }
}
