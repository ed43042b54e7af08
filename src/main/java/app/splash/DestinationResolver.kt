/*
 * Chooses the onboarding destination for signed-out users. It starts the Amplitude fetch in a
 * child coroutine, checks the Singular deep link meanwhile, and waits for the fetch before reading
 * any flag.
 */
package app.splash

import app.parcel.OnboardingDestination
import onboarding2.NativeWelcomeCard
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Picks the onboarding destination for signed-out users while the Amplitude fetch runs in parallel
 * with the existing-user deep link check.
 */
internal class DestinationResolver(
    private val viewModel: SplashViewModel,
    private val intent: android.content.Intent,
) {
    suspend fun resolve(): OnboardingDestination {
        return coroutineScope {
            val amplitudeFuture = async {
                InitialFetchCoroutine(viewModel).invoke()
            }

            val isExistingUser = viewModel.checkExistingUser(intent)

            // Waits for the fetch, which takes at most about 2 seconds. Its true or false result
            // is ignored, so a timed-out fetch still reaches the checks below.
            amplitudeFuture.await()

            // Existing-user status wins over the welcome-card flag, and the `is` check is false
            // for null.
            if (isExistingUser) {
                OnboardingDestination.ONBOARDING_EXISTING_USER
            } else if (viewModel.amplitudeExperimentsManager.getNativeWelcomeCard() is NativeWelcomeCard) {
                OnboardingDestination.ONBOARDING_NATIVE_WELCOME
            } else {
                OnboardingDestination.ONBOARDING
            }
        }
    }
}
