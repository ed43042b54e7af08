package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R

/**
 * The root graph's global directions that the splash screen takes into onboarding
 * (app.splash.SplashNavigationCoroutine): each opens the onboarding screen with the arguments
 * OnboardingFragmentArgs reads.
 */
object NavigationGraphDirections {

    /** 5: full onboarding; 6: minimal onboarding; 3: onboarding of an existing user. */
    @JvmStatic
    fun action(kind: Int): NavDirections = when (kind) {
        5 -> ActionGlobalOnboardingFragment(useMinimalOnboarding = false, existingUser = false)
        6 -> ActionGlobalOnboardingFragment(useMinimalOnboarding = true, existingUser = false)
        3 -> ActionGlobalOnboardingFragment(useMinimalOnboarding = false, existingUser = true)
        else -> throw IllegalArgumentException("No global action $kind")
    }

    private data class ActionGlobalOnboardingFragment(
        val useMinimalOnboarding: Boolean,
        val existingUser: Boolean,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_onboardingFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("useMinimalOnboarding", useMinimalOnboarding)
                putBoolean("useOneTapLoginFlow", false)
                putBoolean("existingUser", existingUser)
            }
    }
}
