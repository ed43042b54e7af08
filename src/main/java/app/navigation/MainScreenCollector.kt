package app.navigation

import androidx.core.os.bundleOf
import app.common.ViewFinder
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.home.MainScreenFragment
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MainScreenCollector(private val fragment: MainScreenFragment) {
    suspend fun collect() = coroutineScope {
        // The exercise the screen's arguments name (a deep link's setupExercise, through
        // MainScreenViewModel.startExercise) opens its setup screen, as a tapped card does; the
        // repeat paywall (ShowRepeatPaywallIfNeeded) opens the paywall.
        launch {
            fragment.mainScreenViewModel.navEventsFlow.collect { event ->
                val controller = fragment.findNavController()
                if (event is StartExercise && controller.currentDestination?.id == R.id.homeTabBarFragment) {
                    controller.navigate(R.id.exerciseSetupFragment, bundleOf("navData" to event.exerciseNavData))
                } else if (event is ShowPaywall) {
                    ViewFinder.navigateToPurchase(controller, event.purchaseTrigger)
                }
            }
        }
        // collectLatest cancels an unfinished navigate when the next event arrives.
        fragment.mainScreenViewModel.logoutFlow.collectLatest(OnboardingNavigator(fragment)::navigate)
    }
}
