/*
 * On each logout signal, ends the tracked session and, if the main screen is showing, opens login
 * set for one-tap sign-in as a new user.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import logging.Logger
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.home.MainScreenFragment

class OnboardingNavigator(private val fragment: MainScreenFragment) {
    suspend fun navigate(event: Unit) {
        // onLogout runs before the destination check, so it happens even when no navigation
        // follows.
        fragment.sessionTracker.onLogout(fragment.requireActivity())
        Logger.d("[CREDENTIAL_DEBUG] Navigating to onboarding")
        val navController = fragment.findNavController()
        // Any other destination, or none, leaves navigation as it is, so a signal arriving after
        // the main screen is left opens no login.
        when (navController.currentDestination?.id) {
            R.id.mainScreenFragment -> {
                val bundle = Bundle().apply {
                    putBoolean("useMinimalOnboarding", false)
                    putBoolean("useOneTapLoginFlow", true)
                    putBoolean("existingUser", false)
                }
                navController.navigate(R.id.loginFragment2, bundle, null)
            }
            else -> {}
        }
    }
}
