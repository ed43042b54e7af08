package app.home2

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.home.MainScreenFragment

/**
 * Carries out the Today tab's effects while the home screen is started: a tapped plan or single
 * opens the exercise setup screen with its nav data (the "navData" argument that
 * ExerciseSetupFragmentArgs reads). Nothing navigates when another screen is already on top.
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
                if (navData != null && controller.currentDestination?.id == R.id.homeTabBarFragment) {
                    controller.navigate(R.id.exerciseSetupFragment, bundleOf("navData" to navData))
                }
            }
        }
    }
}
