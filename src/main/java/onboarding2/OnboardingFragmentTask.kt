/*
 * Suspends while the onboarding fragment requests a credential.
 */
package onboarding2

import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment

suspend fun OnboardingFragment.onboardingFragmentTask() {
    requestCredential()
}
