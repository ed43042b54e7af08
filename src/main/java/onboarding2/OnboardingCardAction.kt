/*
 * Wraps one navigation step from the onboarding fragment as a no-argument function, so it can be
 * handed to OnboardingFragment.runAction; the integer type picks where it goes.
 */
package onboarding2

import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment
import androidx.navigation.fragment.findNavController

class OnboardingCardAction(
    private val fragment: OnboardingFragment,
    private val data: OnboardingData,
    private val type: Int
) : () -> Unit {

    /**
     * Both branches call prepareForNavigation before navigating. Type 0 opens login options with
     * the onboarding data, set to return to onboarding, tagged with the intro card source, with no
     * token and with the credential view model's existingUser value. Any other type opens BelvoRio
     * with the data.
     */
    override operator fun invoke() {
        when (type) {
            0 -> {
                OnboardingFragment.prepareForNavigation(fragment)
                fragment.findNavController().navigate(ActionOnboardingToLoginOptions(shouldNavigateBackToOnboarding = true, onboardingData = data, source = LoginOptionsSource.INTRO_CARD_SEEN, googleIdToken = null, existingUser = fragment.credentialViewModel.existingUser))
            }
            else -> {
                OnboardingFragment.prepareForNavigation(fragment)
                fragment.findNavController().navigate(ActionOnboardingToBelvoRio(data))
            }
        }
    }
}
