/*
 * A snapshot of what the Today screen renders, from the header buttons through the recommendation,
 * favorites, plans and recently played sections to the bottom banner and final card. It also
 * carries the loading and error-dialog flags and the LazyListState of the main list. The nullable
 * fields model sections that may be absent.
 */
package app.home2

import app.mivovia.subtitle.UIText
import androidx.compose.foundation.lazy.LazyListState
import app.cards2.Episode
import app.cards2.SingleCard

data class TodayState(
    val titleRes: UIText?,
    val searchEnabled: Boolean,
    val upsellButton: UpsellButtonState?,
    val inviteButton: InviteFriendsBadgeState?,
    val featuredRecommendations: List<TodayRecommendation>,
    val dailyMeditation: DailyMeditationState?,
    val favorites: List<Episode>,
    val timeBasedRecommendations: TimeBasedRecommendations,
    val plansCarousel: List<Episode>,
    val recentlyPlayed: List<Episode>,
    val moreRecommendations: Map<String, List<SingleCard>>,
    val bottomBanner: BottomBannerState?,
    val showingErrorDialog: Boolean,
    val finalCard: TodayBannerState,
    val isLoading: Boolean,
    val mainListState: LazyListState,
)
