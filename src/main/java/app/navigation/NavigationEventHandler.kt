/*
 * Turns each ProfileNavigation value collected by collectNavigationEvents into one screen change
 * on navController, made through ViewFinder in every handled case. Destinations without arguments
 * are matched by equality and use ActionOnlyNavDirections or ActionMainScreenToSettings, while
 * badge and skill destinations are matched by type and forward their fields as arguments. The
 * paywall goes through ViewFinder.navigateToPurchase, with PurchaseTrigger.ProfileTabButton as the
 * trigger. Navigation happens inside emit, so it runs on whichever coroutine collects the flow.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.common.ViewFinder
import app.paywall.ui.NavigateToBadgeDetail
import app.paywall.ui.NavigateToFullHistory
import app.paywall.ui.NavigateToHabitHistory
import app.paywall.ui.NavigateToPaywall
import app.paywall.ui.NavigateToSettings
import app.paywall.ui.NavigateToSkillDetail
import app.paywall.ui.NavigateToStarStory
import app.paywall.ui.ProfileNavigation
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class NavigationEventHandler(
    private val navController: NavController
) : FlowCollector<ProfileNavigation> {

    override suspend fun emit(value: ProfileNavigation) {
        // Branches are tried from top to bottom and the first match wins. A value that matches
        // none throws NoWhenBranchMatchedException, which leaves emit and ends the collect call in
        // collectNavigationEvents.
        when {
            value == NavigateToSettings -> {
                ViewFinder.navigate(
                    navController,
                    ActionMainScreenToSettings(null)
                )
            }
            value == NavigateToStarStory -> {
                ViewFinder.navigate(
                    navController,
                    ActionOnlyNavDirections(R.id.action_main_screen_to_profile_star_story)
                )
            }
            // The is check smart-casts value, so badge can be read and handed to
            // AchievementDetailNavArgs.
            value is NavigateToBadgeDetail -> {
                val achievement = value.badge
                Timber.i("Navigating to achievement detail screen")
                
                ViewFinder.navigate(
                    navController,
                    AchievementDetailNavArgs(
                        achievement
                    )
                )
            }
            value == NavigateToHabitHistory -> {
                ViewFinder.navigate(
                    navController,
                    ActionOnlyNavDirections(R.id.action_main_screen_to_profile_habit_history)
                )
            }
            // Skill and source both come from the event and are passed in that order.
            value is NavigateToSkillDetail -> {
                val skill = value.skill
                val source = value.source
                Timber.i("Navigating to skill detail screen")
                
                ViewFinder.navigate(
                    navController,
                    ActionMainScreenToSkillDetail(
                        skill,
                        source
                    )
                )
            }
            value == NavigateToFullHistory -> {
                Timber.i("Navigating to full history screen")
                
                ViewFinder.navigate(
                    navController,
                    ActionOnlyNavDirections(R.id.action_main_screen_to_profile_meditations_history)
                )
            }
            value == NavigateToPaywall -> {
                ViewFinder.navigateToPurchase(
                    navController,
                    PurchaseTrigger.ProfileTabButton
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
