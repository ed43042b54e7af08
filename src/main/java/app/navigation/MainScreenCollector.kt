package app.navigation

import com.dalnolix.geonosis.features.home.MainScreenFragment
import kotlinx.coroutines.flow.collectLatest

class MainScreenCollector(private val fragment: MainScreenFragment) {
    suspend fun collect() {
        // collectLatest cancels an unfinished navigate when the next event arrives.
        fragment.mainScreenViewModel.logoutFlow.collectLatest(OnboardingNavigator(fragment)::navigate)
    }
}
