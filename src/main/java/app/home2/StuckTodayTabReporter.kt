package app.home2

import logging.Logger
import kotlinx.coroutines.delay

class StuckTodayTabReporter(private val viewModel: TodayViewModel) {

    suspend fun run() {
        // Waits 15 seconds, then reports only if the tab is still loading.
        delay(15_000)
        if (viewModel._uiState.value.isLoading) {
            // A name appears as missing when it has no entry in receivedLog, so these strings
            // must match the tracker's keys.
            val missing = listOf(
                "recommendations",
                "recentlyPlayed",
                "bottomBanner",
                "saleButton",
                "finalCard",
                "heroRecommendations",
                "getPlansCarousel",
                "dailyMeditation",
                "planFavoritesChanged",
            ).filter { it !in viewModel.receivedLog }
            Logger.report(
                IllegalStateException(
                    "Seems to be stuck on todaytab. Flows log:\n${viewModel.receivedLog}\n" +
                        "missing flows: $missing"
                )
            )
        }
    }

}
