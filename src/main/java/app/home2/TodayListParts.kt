package app.home2

import android.graphics.RectF
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cards2.Episode
import app.cards2.PlanCard
import app.cards2.SingleCard
import app.exercise.setup.HeroTransition
import app.exercise.setup.SmallCardTransition
import theme.LocalAppColors
import theme.LocalAppTypography
import unnamed.HomeSection

/*
 * The parts of the Today tab's list that HomeLazyColumnBuilder and HomeLazyRowBuilder lay out:
 * the title row, the hero, the daily meditation card, the section titles and card rows, the
 * final card and the bottom space. Each tap becomes the today event TodayViewModel.onUiEvent takes.
 */

/** A card's id in its row: its plan's or single's id (the title when the card has neither). */
internal val Episode.id: String
    get() = when (this) {
        is PlanCard -> plan?.planId
        is SingleCard -> single?.singleId
        else -> null
    } ?: title

/** The list index of the visible item with this key, or -15 when it is not on screen (as indexOfItem gives it). */
internal fun itemIndexOf(listState: LazyListState, key: Any): Int =
    listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }?.index ?: -15

private fun RectF.from(bounds: androidx.compose.ui.geometry.Rect) = apply { set(bounds.left, bounds.top, bounds.right, bounds.bottom) }

/** One card: its title, and its length (or that it is locked), on the card colour. */
@Composable
private fun TodayCard(title: String, subtitle: String, width: Dp, bounds: RectF, onClick: () -> Unit) {
    Column(
        Modifier
            .width(width)
            .clip(RoundedCornerShape(12.dp))
            .background(LocalAppColors.current.cardBackground)
            .onGloballyPositioned { bounds.from(it.boundsInRoot()) }
            .clickable(onClick = onClick)
            .padding(12.dp),
    ) {
        Text(title, style = LocalAppTypography.current.titleSmall, color = LocalAppColors.current.textPrimary)
        Spacer(Modifier.height(4.dp))
        Text(subtitle, color = LocalAppColors.current.textSecondary)
    }
}

/** A plan or single card of a section row; a tap opens it (PlanTapped / SingleTapped). */
@Composable
private fun SectionCard(
    listState: LazyListState,
    rowKey: String,
    section: HomeSection,
    items: List<Episode>,
    index: Int,
    subPosition: Int,
    width: Dp,
    onItemClick: (Any?) -> Unit,
) {
    val card = items[index]
    val bounds = RectF()
    TodayCard(card.title, if (card.locked) "Locked" else "${card.duration} min", width, bounds) {
        val vertical = itemIndexOf(listState, rowKey)
        when (card) {
            is PlanCard -> card.plan?.let { onItemClick(PlanTapped(SmallCardTransition(bounds), vertical, it, section, index, subPosition)) }
            is SingleCard -> card.single?.let { onItemClick(SingleTapped(SmallCardTransition(bounds), vertical, it, section, index, subPosition)) }
        }
    }
}

/** The favourites row. */
@Composable
internal fun HorizontalListDisplay(listState: LazyListState, items: List<Episode>, index: Int, onItemClick: (Any?) -> Unit) =
    SectionCard(listState, "section_favorites", HomeSection.FAVORITES, items, index, 0, 160.dp, onItemClick)

/** The plans carousel: wider cards. */
@Composable
internal fun HorizontalGroupDisplay(listState: LazyListState, items: List<Episode>, index: Int, onItemClick: (Any?) -> Unit) =
    SectionCard(listState, "section_plansCarousel", HomeSection.PLANS_CAROUSEL, items, index, 0, 240.dp, onItemClick)

/** The recently played row. */
@Composable
internal fun MultiSectionDisplay(listState: LazyListState, items: List<Episode>, index: Int, onItemClick: (Any?) -> Unit) =
    SectionCard(listState, "section_recentlyPlayed", HomeSection.RECENTLY_PLAYED, items, index, 0, 160.dp, onItemClick)

/** The time-based recommendations: small cards. */
@Composable
internal fun SmallSectionItem(items: List<Episode>, cards: List<Episode>, onItemClick: (Any?) -> Unit, listState: LazyListState, index: Int) =
    SectionCard(listState, "section_timeBased", HomeSection.RECOMMENDED_SINGLES, cards, index, 0, 140.dp, onItemClick)

/** The title row: the tab's title, and the search, upsell and invite-friends buttons it has. */
@Composable
internal fun HomeTitleTab(state: TodayState, onClick: (Any?) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            state.titleRes?.resolveComposable() ?: "",
            Modifier.weight(1f),
            style = LocalAppTypography.current.headerTitle,
            color = LocalAppColors.current.titleText,
        )
        state.upsellButton?.let { button ->
            Text(button.buttonText, Modifier.clickable { onClick(SaleButtonTapped(button.paywallMetadata)) }.padding(8.dp), color = LocalAppColors.current.accent)
        }
        state.inviteButton?.let { invite ->
            Text(if (invite.showBadge) "Invite •" else "Invite", Modifier.clickable { onClick(InviteFriendsTapped(invite.showBadge)) }.padding(8.dp), color = LocalAppColors.current.textPrimary)
        }
        if (state.searchEnabled) {
            Text("Search", Modifier.clickable { onClick(SearchIconTapped) }.padding(8.dp), color = LocalAppColors.current.icon)
        }
    }
}

/** The hero: today's featured plan and single in their own row; a tap opens it (FeaturedRecommendationTapped). */
@Composable
internal fun SectionHero(heroState: LazyListState, state: TodayState, listState: LazyListState, onClick: (Any?) -> Unit) {
    LazyRow(Modifier.fillMaxWidth(), state = heroState) {
        itemsIndexed(state.featuredRecommendations) { index, recommendation ->
            val bounds = RectF()
            val (title, subtitle) = when (recommendation) {
                is PlanItem -> recommendation.plan.name to "Day ${recommendation.plan.plan.currentSessionIndex + 1}"
                is SingleItem -> recommendation.single.name to "${recommendation.single.selectedDurationMinutes} min"
            }
            Box(Modifier.padding(start = 16.dp)) {
                TodayCard(title, subtitle, 280.dp, bounds) {
                    val transition = HeroTransition(bounds, recommendation.accessState, "")
                    onClick(FeaturedRecommendationTapped(transition, itemIndexOf(listState, "section_hero"), recommendation, index))
                }
            }
        }
    }
}

/** The daily meditation card: its start button (with the download progress) starts it. */
@Composable
internal fun HomeSectionRow(onClick: (Any?) -> Unit, listState: LazyListState, dailyMeditation: DailyMeditationState) {
    Box(
        Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(LocalAppColors.current.cardBackground)
            .clickable { onClick(StartDailyMeditationTapped(itemIndexOf(listState, "section_daily_meditation"), dailyMeditation.meditation)) },
    ) {
        HomeSectionComposable(dailyMeditation, 1)(this)
    }
}

@Composable
private fun SectionTitle(title: String) {
    Text(title, Modifier.padding(start = 24.dp, top = 26.dp, end = 24.dp, bottom = 6.dp), style = LocalAppTypography.current.sectionTitle)
}

@Composable
internal fun HomeSectionTitleComposable(timeBased: TimeBasedRecommendations) = SectionTitle(timeBased.title)

@Composable
internal fun FavoritesTitle() = SectionTitle("Favorites")

@Composable
internal fun MoreRecommendationsTitle(name: String) = SectionTitle(name)

/** One more row of recommended singles; the row's index is its cards' sub-position. */
@Composable
internal fun MoreRecommendationsRow(index: Int, listState: LazyListState, onClick: (Any?) -> Unit, cards: List<SingleCard>) {
    LazyRow(Modifier.fillMaxWidth(), state = rememberLazyListState()) {
        items(cards.size) { position ->
            Box(Modifier.padding(start = 16.dp)) {
                SectionCard(listState, "section_moreReccomendations_$index", HomeSection.RECOMMENDED_SINGLES, cards, position, index, 140.dp, onClick)
            }
        }
    }
}

/** The final card: invite friends, or unlock for free users (ShareCardTapped). */
@Composable
internal fun HomeShareCard(state: TodayState, onClick: (Any?) -> Unit) {
    val card = state.finalCard
    val text = when (card) {
        is UnlockBalance -> card.cta
        else -> "Invite friends"
    }
    Box(Modifier.padding(horizontal = 24.dp, vertical = 16.dp)) {
        TodayCard(text, "", 320.dp, RectF()) { onClick(ShareCardTapped(card)) }
    }
}

/** Space at the end of the list for the bottom bar. */
@Composable
internal fun SectionFromList(bottomInset: Float) {
    Spacer(Modifier.height(bottomInset.dp))
}
