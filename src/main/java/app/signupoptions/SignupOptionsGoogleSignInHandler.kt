/*
 * With mode 1, takes the account from Google sign-in and opens email sign-up with it and the
 * onboarding data the view model must already hold. Other modes navigate by a fixed id, and apply
 * returns a string resource.
 */
package app.signupoptions

import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class SignupOptionsGoogleSignInHandler(
    val fragment: SignupOptionsFragment,
    val mode: Int,
) : Consumer<Any>, Function<Unit, String> {

    override fun accept(value: Any) {
        when (mode) {
            1 -> {
                // A value that is not a GoogleSignInAccount throws ClassCastException.
                value as GoogleSignInAccount
                // Without onboarding data the handler throws instead of navigating, because
                // ActionSignupOptionsToSignupWithEmail requires it.
                val onboardingData =
                    fragment.viewModel.onboardingData ?: throw IllegalStateException(
                        "Onboarding data should have been provided by onboarding",
                    )
                fragment.findNavController().navigate(
                    ActionSignupOptionsToSignupWithEmail(
                        onboardingData = onboardingData,
                        googleSignInAccount = value,
                    ),
                )
            }
            else -> {
                fragment.findNavController().navigate(2131361976)
            }
        }
    }

    override fun apply(it: Unit): String = fragment.getString(2131886319)
}
