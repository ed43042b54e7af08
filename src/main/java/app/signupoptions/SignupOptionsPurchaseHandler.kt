/*
 * Decides which screen comes next from the sign-up options screen. Mode 1 opens email sign-up with
 * no Google account. Other modes read an OnboardingDestinationData, leave the email flow if it is
 * on top, and then either show the paywall or branch on the destination. apply returns a string
 * resource.
 */
package app.signupoptions

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import onboarding2.OnboardingDestinationData
import extensions.fadeIn
import androidx.navigation.ActionOnlyNavDirections
import app.session2.RxErrorHandlers
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class SignupOptionsPurchaseHandler(
    val fragment: SignupOptionsFragment,
    val mode: Int,
) : Consumer<Any>, Function<Unit, String> {

    override fun accept(data: Any) {
        when (mode) {
            1 -> {
                // Mode 1 ignores data, and the onboarding data must already be on the view model
                // or the handler throws.
                val onboardingData =
                    fragment.viewModel.onboardingData ?: throw IllegalStateException(
                        "Onboarding data should have been provided by onboarding",
                    )
                fragment.findNavController().navigate(
                    ActionSignupOptionsToSignupWithEmail(
                        onboardingData = onboardingData,
                        googleSignInAccount = null,
                    ),
                )
            }
            else -> {
                // Any mode other than 1 expects an OnboardingDestinationData; another type throws
                // ClassCastException.
                data as OnboardingDestinationData
                val navController = fragment.findNavController()
                // The email flow is popped first so that the navigation below starts from the
                // screen beneath it.
                if (navController.currentDestination?.id == R.id.emailAuthFlow) {
                    navController.popBackStack()
                }

                val signupDestination = data.onboardingDestination
                // When the purchase screen is wanted, the paywall opens with the destination's
                // name and the destination switch below is skipped.
                if (data.shouldShowPurchaseScreen) {
                    fragment.findNavController().navigate(
                        ActionSignupOptionsToPaywall(
                            purchaseTrigger = PurchaseTrigger.PostSignUp,
                            signupDestination = signupDestination.name,
                        ),
                    )
                    return
                }

                // Branches follow the declaration order of the destination enum.
                when (signupDestination.ordinal) {
                    0 -> {
                        // Ordinal 0 fades the root view in, passing 0L, and calls onSignupFinished
                        // from the completion callback.
                        fragment.binding.root.fadeIn(0L) { fragment.onSignupFinished() }
                    }

                    1 -> {
                        val navController = fragment.findNavController()
                        // An empty Bundle and null options are passed, so the destination receives
                        // no arguments.
                        val args = Bundle()
                        navController.navigate(
                            2131361981,
                            args,
                            null,
                        )
                    }

                    2 -> {
                        // Ordinal 2 reaches the paywall like the purchase-screen case above, with
                        // the same trigger and destination name.
                        fragment.findNavController().navigate(
                            ActionSignupOptionsToPaywall(PurchaseTrigger.PostSignUp, signupDestination.name),
                        )
                    }

                    // Ordinals 3 and 4 throw IllegalStateException through error(), and any
                    // ordinal above 6 reaches NoWhenBranchMatchedException.
                    3 -> {
                        error("User should have gone through onboarding")
                    }

                    4 -> {
                        error("User should have gone through onboarding")
                    }

                    5 -> {
                        fragment.findNavController()
                            .navigate(ActionOnlyNavDirections(R.id.action_signupOptionsFragment_to_mivoViaFragment))
                    }

                    6 -> {
                        fragment.findNavController()
                            .navigate(ActionOnlyNavDirections(R.id.action_signupOptionsFragment_to_mivoViaFragment))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    override fun apply(it: Unit): String = fragment.getString(2131886318)
}
