package app.home2

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.common.ViewFinder
import app.navigation.ActionMainScreenToInviteFriends
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.home.MainScreenFragment

/**
 * Carries out the Today tab's effects while the home screen is started: a tapped plan or single
 * opens the exercise setup screen with its nav data (the "navData" argument that
 * ExerciseSetupFragmentArgs reads); a paywall effect opens the paywall for its trigger, an invite
 * effect the invite-friends screen for its source, a start-exercise effect (the daily meditation)
 * the exercise with its start model. Nothing navigates when another screen is
 * already on top.
 */
class TodayEffectsCollector(private val fragment: MainScreenFragment) {
    suspend fun start() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.todayViewModel.uiEvents.collect { effect ->
                val navData = when (effect) {
                    is StartPlanAction -> effect.planNavData
                    is StartSingleAction -> effect.singleNavData
                    else -> null
                }
                val controller = fragment.findNavController()
                if (controller.currentDestination?.id != R.id.homeTabBarFragment) return@collect
                when {
                    navData != null -> controller.navigate(R.id.exerciseSetupFragment, bundleOf("navData" to navData))
                    effect is ShowPaywall -> ViewFinder.navigateToPurchase(controller, effect.trigger)
                    // The daily meditation, downloaded on the tab, starts without a setup screen.
                    effect is StartExerciseAction -> controller.navigate(R.id.exerciseGraph, bundleOf("exerciseStartModel" to effect.startModel))
                    effect is ShowInviteFriendsScreen -> ViewFinder.navigate(controller, ActionMainScreenToInviteFriends(effect.source))
                }
            }
        }
    }
}
