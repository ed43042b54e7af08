/*
 * Decides where the email signup screen goes next. Kind 0 takes OnboardingDestinationData and may
 * save the entered email and password in the background. It then makes a guarded p() call on the
 * nav controller, and either opens the paywall or routes by the destination's ordinal. Any other
 * kind makes only the guarded call.
 */
package app.signup

import android.os.Bundle
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import kotlinx.coroutines.launch
import navargs.BundleHelper
import onboarding2.OnboardingDestinationData
import ui.actionDirections
import extensions.fadeIn
import unnamed.Preconditions

internal class SignupNavigationConsumer(
    private val fragment: SignupWithEmailFragment,
    private val kind: Int,
) : hc.c_2<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val data = value as OnboardingDestinationData
                Kd.c_2.a.a("[CREDENTIAL_DEBUG] SignupWithEmail navigateToDestination")
                // The field texts are read here, before the coroutine starts, so the values saved
                // are those present when this event arrives.
                val email = fragment.binding.inputOne.text.toString()
                val password = fragment.binding.inputThree.text.toString()
                // Saving is launched in applicationScope without waiting, so navigation below goes
                // on at once. An exception thrown inside the coroutine is only logged.
                if (fragment.amplitudeExperimentsManager.shouldSaveCredentials()) {
                    fragment.applicationScope.launch {
                        try {
                            Kd.c_2.a.a("[CREDENTIAL_DEBUG] saveCredentials")
                            fragment.credentialManager.c(
                                fragment.requireContext(),
                                G1.f_2(email, password),
                            )
                        } catch (e: Exception) {
                            Kd.c_2.a.d(e, "[CREDENTIAL_DEBUG] saveCredentials Exception")
                        }
                    }
                }
                val navController = fragment.navController
                val destinationId = navController.g()?.i
                // p() is called only when the id read from g() equals the signup fragment's id. A
                // null result from g() skips it.
                if (destinationId == R.id.signupWithEmailFragment) {
                    navController.p()
                }
                // When a purchase screen is wanted, the PostSignUp paywall action carries the
                // destination's name, and the return skips the ordinal switch.
                if (data.shouldShowPurchaseScreen) {
                    fragment.navController.n(
                        SignupWithEmailToPaywallAction(
                            PurchaseTrigger.PostSignUp,
                            data.onboardingDestination.name,
                        )
                    )
                    return
                }
                // Branches follow the declaration order of the destination enum.
                when (data.onboardingDestination.ordinal) {
                    // For ordinal 0 the navigation runs inside the callback passed to the
                    // divider's fadeIn, not directly.
                    0 -> fragment.binding.divider.fadeIn {
                        BundleHelper.navigate(R.id.action_signupWithEmailFragment_to_onboardingTourFragment, fragment.navController)
                    }
                    1 -> fragment.navController.k(
                        R.id.action_signupWithEmailFragment_to_onboardingTourFragment,
                        Bundle(),
                        null,
                    )
                    2 ->
                        fragment.navController.n(SkillDetailItem())
                    // Ordinals 3 and 4 are treated as impossible after signup and throw
                    // IllegalStateException. Any ordinal above 6 throws
                    // NoWhenBranchMatchedException.
                    3,
                    4 ->
                        throw IllegalStateException("User should have already gone through onboarding")
                    5 ->
                        fragment.navController.n(actionDirections(6))
                    6 ->
                        fragment.navController.n(actionDirections(3))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> run {
                // Other kinds make only the same guarded p() call, with no further navigation.
                val navController = fragment.navController
                val destinationId = navController.g()?.i
                if (destinationId == R.id.signupWithEmailFragment) {
                    navController.p()
                }
            }
        }
    }
}
