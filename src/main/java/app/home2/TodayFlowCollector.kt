/*
 * Joins the repository, card provider, banner helper and plan manager streams into one collector
 * that feeds the view model. Each stream first hands its value to its own viewModel callback in
 * onEach. All eight streams are then merged, and each value is passed to applyUpdate in arrival
 * order. Streams built with combine emit nothing until every one of their sources has produced a
 * value, so one silent source holds back that section. run stays suspended until the merged flow
 * completes.
 */
package app.home2

import app.bundle.DownloadStatusNone
import app.mivovia.subtitle.StringResource
import app.session2.PlanWrapper
import app.session2.SingleWrapper
import com.dalnolix.geonosis.djinni_interfaces.Single
import kotlinx.coroutines.flow.combine
import timber.log.Timber
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class TodayFlowCollector(private val viewModel: TodayViewModel) {

    suspend fun run() {
        val cardsProvider = viewModel.cardsProvider
        val repository = viewModel.repository

        // Two-level combine: non-null recommendations and recently played are paired into a
        // SectionsState, which is then rebuilt with every non-null plans update.
        val recommendations =
            combine(
                combine(
                    repository.recommendations.filterNotNull(),
                    repository.recentlyPlayed.filterNotNull(),
                ) { recommended, recentlyPlayed -> recommended to recentlyPlayed }
                    .map { (recommended, recentlyPlayed) -> SectionsState(recommended, recentlyPlayed) },
                repository.plansSource.updates.filterNotNull(),
            ) { sections, plansUpdate -> repository.buildRecommendations(sections, plansUpdate) }
                .onEach { viewModel.onRecommendations(it) }

        val bannerHelper = viewModel.bannerHelper
        val bottomBanner =
            bannerHelper.state
                .drop(1)
                .onEach { bannerHelper.onStateChanged(it) }
                .map { bannerHelper.toBanner(it) }
                .filterNotNull()
                .flowOn(bannerHelper.dispatcher)
                .onEach { viewModel.onBottomBanner(it) }

        val saleButton =
            cardsProvider.saleButtonFlow()
                .debounce(200L)
                .onEach { viewModel.onSaleButton(it) }

        val finalCard =
            cardsProvider.finalCardFlow()
                .onEach { viewModel.onFinalCard(it) }

        val heroRecommendations =
            cardsProvider.heroRecommendationsFlow()
                .distinctUntilChanged()
                .onEach { viewModel.onHeroRecommendations(it) }

        val getPlansCarousel =
            combine(
                repository.plansSource.updates.filterNotNull().onEach { onPlansUpdate(it) },
                repository.singlesSource.updates.filterNotNull().onEach { onSinglesUpdate(it) },
                repository.favorites,
            ) { plansUpdate, singlesUpdate, favorites -> Triple(plansUpdate, singlesUpdate, favorites) }
                .map { repository.toGetPlansCarousel(it) }
                .onEach { viewModel.onGetPlansCarousel(it) }

        val dailyMeditation =
            combine(
                repository.dailyMeditationFlow(),
                repository.singlesSource.updates.filterNotNull(),
                repository.readyToSleepFlow(),
            ) { session, singlesUpdate, readyToSleep -> Triple(session, singlesUpdate, readyToSleep) }
                .map { it.toDailyMeditationState() }
                .onEach { viewModel.onDailyMeditation(it) }

        val planFavoritesChanged =
            viewModel.planManager.favorites
                .filterNotNull()
                .map { it.toFavoriteIds() }
                .distinctUntilChanged()
                .onEach { viewModel.onPlanFavoritesChanged(it) }

        // Each merged flow is collected concurrently, so updates from different sources arrive in
        // any interleaving.
        merge(
            recommendations,
            bottomBanner,
            saleButton,
            finalCard,
            heroRecommendations,
            getPlansCarousel,
            dailyMeditation,
            planFavoritesChanged,
        )
            .collect { viewModel.applyUpdate(it) }
    }

    // The same debug lines as WidgetDebugPlansLambda and WidgetDebugSinglesLambda log.
    private fun onPlansUpdate(plans: Map<String, PlanWrapper>) {
        Timber.d("[WIDGET_DEBUG_RECEIVER] ----- got plans...")
    }

    private fun onSinglesUpdate(singles: Map<String, SingleWrapper>) {
        Timber.d("[WIDGET_DEBUG_RECEIVER] ----- got singles...")
    }

    /**
     * The daily meditation card, shown only when the user is not ready to sleep and the core has
     * the single; its copy is the app's own text.
     */
    private suspend fun Triple<Single?, Map<String, SingleWrapper>, Boolean>.toDailyMeditationState(): DailyMeditationState? {
        val (single, singles, readyToSleep) = this
        if (readyToSleep || single == null) {
            return null
        }
        // Uses the wrapper already in the singles map under singleId, and builds a new one through
        // singlesManagerWrapper only on a miss.
        val wrapper = singles[single.singleId] ?: viewModel.singlesManagerWrapper.buildSingleWrapper(single)
        // Unlike SectionsLoader, this path never reads the copy experiment and always uses the
        // fixed resource.
        return DailyMeditationState(wrapper, DownloadStatusNone, StringResource(2131886267, emptyList()))
    }
}
