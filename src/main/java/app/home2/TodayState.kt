package app.home2

import app.mivovia.subtitle.UIText
import androidx.compose.foundation.lazy.LazyListState
import lists.StringResources
import com.dalnolix.geonosis.djinni_interfaces.RecentlyPlayed

/**
 * Data class, so a new state comes from copy() and equality compares every field.
 */
data class TodayState(
    val titleRes: UIText?,
    val searchEnabled: Boolean,
    val upsellButton: UpsellButtonState?,
    val inviteButton: InviteFriendsBadgeState?,
    val featuredRecommendations: List<TodayRecommendation>,
    val dailyMeditation: ExerciseInfo?,
    val favorites: List<wikipedia>,
    val timeBasedRecommendations: TimeBasedRecommendations,
    val plansCarousel: List<StringResources>,
    val recentlyPlayed: List<RecentlyPlayed>,
    val moreRecommendations: Map<String, List<Feature>>,
    val bottomBanner: BottomBannerState?,
    val showingErrorDialog: Boolean,
    val finalCard: TodayBannerState,
    val isLoading: Boolean,
    val mainListState: LazyListState,
)
