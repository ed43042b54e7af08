package app.home2

import app.cards2.Episode
import app.cards2.SingleCard
import app.navigation.MainTab
import app.navigation.SectionModelMapper
import app.session2.FavoritesRepository
import app.session2.PlanItemBuilder
import app.session2.PlanWrapper
import app.session2.SingleRepository
import app.session2.SingleWrapper
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.djinni_interfaces.SinglesRecommendation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.withContext

/** The plans' wrappers by id as they are (re)loaded; null until the first load. */
internal val PlanItemBuilder.updates: StateFlow<Map<String, PlanWrapper>?> get() = planStateFlow

/** The plans' wrappers by id, from which the favourite plans are read; null until the first load. */
internal val PlanItemBuilder.favorites: StateFlow<Map<String, PlanWrapper>?> get() = planStateFlow

/** The singles' wrappers by id as they are (re)loaded; null until the first load. */
internal val SingleRepository.updates: StateFlow<Map<String, SingleWrapper>?> get() = singleMapFlow

/** The ids of the favourite plans among the loaded ones. */
internal fun Map<String, PlanWrapper>.toFavoriteIds(): Set<String> = values.filter { it.isFavorited }.map { it.planId }.toSet()

/** The recommendations and the recently played items, as they arrive together. */
data class SectionsState(
    val recommended: Pair<SinglesRecommendation, List<SinglesRecommendation>>,
    val recentlyPlayed: Set<LastStartTarget>,
)

/** The Today tab's sections built from the recommendations: the time-based row, the rows after it and the recently played. */
data class TodaySections(
    val timeBasedRecommendations: TimeBasedRecommendations,
    val moreRecommendations: Map<String, List<SingleCard>>,
    val recentlyPlayed: List<Episode>,
)

/**
 * What the Today tab shows, as flows over the app's sources: the core's recommendations (through
 * TodayRecommendationsHelper), the recently played items, the plans and singles wrappers, the
 * favourites and the purchase state that picks the banners and buttons.
 */
class TodayRepository(
    val application: IApplication,
    private val recommendationsHelper: TodayRecommendationsHelper,
    private val recentlyPlayedHelper: RecentlyPlayedRepository,
    val singlesSource: SingleRepository,
    val plansSource: PlanItemBuilder,
    private val favoritesHelper: FavoritesRepository,
    private val bannerResolver: PurchaseBannerResolver,
) {
    private val cards = SectionModelMapper()

    /** The time-based recommendation and the day's singles recommendations; null until both are loaded. */
    val recommendations: Flow<Pair<SinglesRecommendation, List<SinglesRecommendation>>?> =
        combine(recommendationsHelper.recommendationState, recommendationsHelper.dailySinglesState) { timeBased, daily ->
            if (timeBased != null && daily != null) timeBased to daily.filterIsInstance<SinglesRecommendation>() else null
        }

    val recentlyPlayed: StateFlow<Set<LastStartTarget>?> = recentlyPlayedHelper.recentlyPlayed

    /** Emits once at the start and again whenever a favourite is added or removed. */
    val favorites: Flow<Unit> =
        merge(favoritesHelper.favoriteAddedObservable.asFlow(), favoritesHelper.favoriteRemovedObservable.asFlow())
            .onStart { emit(Unit) }

    private fun singleCard(single: SingleWrapper): SingleCard = cards.singleCard(single, MainTab.TODAY) as SingleCard

    private fun planCard(plan: PlanWrapper): Episode = cards.planCard(plan, MainTab.TODAY)

    private suspend fun singleCards(singles: List<Single>): List<SingleCard> =
        singles.map { singleCard(singlesSource.buildSingleWrapper(it)) }

    /**
     * The time-based row, the day's other rows by their names (in the core's order) and the
     * recently played items, most recent first; a recently played id that no loaded plan or
     * single has is left out.
     */
    suspend fun buildRecommendations(sections: SectionsState, plans: Map<String, PlanWrapper>): TodaySections {
        val (timeBased, daily) = sections.recommended
        val singles = singlesSource.singleMapFlow.value.orEmpty()
        val recentlyPlayed = sections.recentlyPlayed.sortedByDescending { it.lastStartTimestamp }.mapNotNull { target ->
            when (target) {
                is OfPlan -> plans[target.planId]?.let { planCard(it) }
                is OfSingle -> singles[target.singleId]?.let { singleCard(it) }
            }
        }
        val more = LinkedHashMap<String, List<SingleCard>>()
        for (recommendation in daily) {
            more[recommendation.displayName] = singleCards(recommendation.singles)
        }
        return TodaySections(
            TimeBasedRecommendations(timeBased.recommendationId, timeBased.displayName, singleCards(timeBased.singles)),
            more,
            recentlyPlayed,
        )
    }

    /**
     * The plans carousel (every loaded plan) and the favourites row (the favourites manager's
     * plans and singles, in its order, that are loaded).
     */
    suspend fun toGetPlansCarousel(update: Triple<Map<String, PlanWrapper>, Map<String, SingleWrapper>, Unit>): Pair<List<Episode>, List<Episode>> {
        val (plans, singles) = update
        val favorites = withContext(plansSource.tatooineDispatcher) {
            favoritesHelper.application.favoritesManager.getAllFavorites()
        }
        val favoriteCards = favorites.mapNotNull { favorite ->
            if (favorite.planId.isNotEmpty()) plans[favorite.planId]?.let { planCard(it) }
            else singles[favorite.singleId]?.let { singleCard(it) }
        }
        return plans.values.map { planCard(it) } to favoriteCards
    }

    /** The daily meditation single of the core, or null when it has none. */
    fun dailyMeditationFlow(): Flow<Single?> = flow {
        emit(withContext(singlesSource.dispatcher) { singlesSource.findDailyMeditation() })
    }

    /** Whether the user's personalization says they are ready to sleep (ReadyToSleepCheck). */
    suspend fun isReadyToSleep(): Boolean = withContext(plansSource.tatooineDispatcher) { ReadyToSleepCheck(this@TodayRepository).run() }

    fun readyToSleepFlow(): Flow<Boolean> = flow { emit(isReadyToSleep()) }

    /** The hero cards: today's plan and single recommendations as plan and single items. */
    fun heroRecommendationsFlow(): Flow<List<TodayRecommendation>> =
        recommendationsHelper.recommendations.map { recommendations ->
            recommendations.mapNotNull { (plan, single) ->
                when {
                    plan != null -> plansSource.loadPlanItem(plan).let { PlanItem(it, it.availability) }
                    single != null -> singlesSource.buildSingleWrapper(single).let { SingleItem(it, it.availability) }
                    else -> null
                }
            }
        }

    /** The today tab's sale/upsell button: none at first, then what the purchase state gives. */
    fun saleButtonFlow(): Flow<UpsellButtonState?> = flow {
        emit(null)
        bannerResolver.purchaseSource.collect(MappingCollector<UpsellButtonState>(0, this, bannerResolver))
    }

    /** The card at the end of the list (invite friends, or unlock for free users), by the purchase state. */
    fun finalCardFlow(): Flow<TodayBannerState> =
        flow { bannerResolver.purchaseSource.collect(MappingCollector<TodayBannerState>(1, this, bannerResolver)) }.filterNotNull()
}
