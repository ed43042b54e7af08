/*
 * Fills the home screen's lazy column from a TodayState in a fixed order. The title tab and hero
 * always come first. Each optional section follows as a title item plus a content item, added only
 * when its data is present. Then come a title and row per moreRecommendations entry, a share card
 * and a trailing item built from bottomInset. Every click from every section goes to the one
 * onClick callback.
 */
package app.home2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.functions.Function1

internal class HomeLazyColumnBuilder(
    private val state: TodayState,
    private val itemScope: LazyListState,
    private val onClick: (Any?) -> Unit,
    private val headerScope: LazyListState,
    private val bottomInset: Float
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val state = state
        val onClick = onClick
        // The order of the calls here is the on-screen order from top to bottom. Every key must
        // stay unique within the column, since the lazy list throws on duplicate keys.
        scope.item("title_tab") { HomeTitleTab(state, onClick) }
        // DailyMeditationHeroEmitter looks up this item's position by the key section_hero, so
        // renaming the key breaks that lookup.
        scope.item("section_hero") {
            SectionHero(
                headerScope,
                state,
                itemScope,
                onClick
            )
        }
        val dailyMeditation = state.dailyMeditation
        val favorites = state.favorites
        val timeBased = state.timeBasedRecommendations
        val timeBasedRecommendations = timeBased.recommendations
        val recentlyPlayed = state.recentlyPlayed
        val plansCarousel = state.plansCarousel
        // Daily meditation is gated on null rather than emptiness, and its title comes from branch
        // 0 of HomeSectionComposable.
        if (dailyMeditation != null) {
            scope.item("title_daily_meditation") { HomeSectionComposable(dailyMeditation, 0)(this) }
            scope.item("section_daily_meditation") {
                HomeSectionRow(
                    onClick,
                    itemScope,
                    dailyMeditation
                )
            }
        }
        // An empty carousel adds neither its title nor its row, so no header appears without
        // content below it.
        if (!(plansCarousel).isEmpty()) {
            scope.item("title_plans_carousel") { recommendedPlansHeader() }
            scope.item("section_plansCarousel") {
                PlanCarouselItem(
                    1,
                    itemScope,
                    onClick,
                    plansCarousel
                )
            }
        }
        if (!(recentlyPlayed).isEmpty()) {
            scope.item("title_recentlyPlayed") { recentlyPlayedHeader() }
            scope.item("section_recentlyPlayed") {
                PlanCarouselItem(
                    2,
                    itemScope,
                    onClick,
                    recentlyPlayed
                )
            }
        }
        if (!(timeBasedRecommendations).isEmpty()) {
            scope.item("title_timeBasedRecommendations") { HomeSectionTitleComposable(timeBased) }
            scope.item("section_timeBased") {
                PlanCarouselItem(
                    3,
                    itemScope,
                    onClick,
                    timeBasedRecommendations
                )
            }
        }
        if (!(favorites).isEmpty()) {
            scope.item("title_favs") { FavoritesTitle() }
            scope.item("section_favorites") {
                PlanCarouselItem(
                    0,
                    itemScope,
                    onClick,
                    favorites
                )
            }
        }
        val moreRecommendations = state.moreRecommendations
        // Indices follow the map's key order, so two keys give title_moreRecommendations_0 and its
        // section, then title_moreRecommendations_1 and its section. The !! relies on each
        // iterated key mapping to a list.
        moreRecommendations.keys.forEachIndexed { index, key ->
            scope.item("title_moreRecommendations_$index") { MoreRecommendationsTitle(key) }
            val list = moreRecommendations[key]!!
            scope.item("section_moreReccomendations_$index") {
                MoreRecommendationsRow(
                    index,
                    itemScope,
                    onClick,
                    list
                )
            }
        }
        scope.item("share_card") {
            HomeShareCard(
                state,
                onClick
            )
        }
        // This last item is added without a key, so it is identified by its position.
        scope.item {
            SectionFromList(
                bottomInset
            )
        }
    }
}
