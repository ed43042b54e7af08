package app.home2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads what the Today tab's sections are built from, when its view model starts: the core's
 * recommendations (time-based, the day's singles rows and the hero pair) and, when they were not
 * loaded yet, the recently played items. Then it reports the tab if it is still loading after 15
 * seconds (StuckTodayTabReporter).
 */
internal class SectionsCollector(private val viewModel: TodayViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val helper = viewModel.sessionSource
        scope.launch {
            withContext(helper.tatooineDispatcher) { UpdateRecommendationsData(helper).run() }
        }
        val recentlyPlayed = viewModel.recentlyPlayedHelper
        RecentlyPlayedSetUpdater(recentlyPlayed)(recentlyPlayed.recentlyPlayed)
        StuckTodayTabReporter(viewModel).run()
    }
}
