/*
 * Serves the signup screen in two ways. As a consumer it opens login options with the view model's
 * onboarding data. As a mapper it turns any input into the sign-up button label.
 */
package app.signup

import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment

internal class SignupOnboardingHandler(
    private val fragment: SignupWithEmailFragment,
) : hc.e_2<Any?, String>, hc.c_2<Any?> {

    override fun accept(value: Any?) {
        // requireNotNull throws IllegalArgumentException if the view model's onboardingData is
        // null when this runs.
        fragment.navController.n(
            SignupWithEmailToLoginOptionsAction(
                requireNotNull(fragment.viewModel.onboardingData),
                LoginOptionsSource.CREATE_ACCOUNT_SCREEN,
            ),
        )
    }

    /**
     * The input value is ignored, and every call returns the same localized string.
     */
    override fun apply(value: Any?): String =
        fragment.getString(R.string.create_account_sign_up_button)
}
