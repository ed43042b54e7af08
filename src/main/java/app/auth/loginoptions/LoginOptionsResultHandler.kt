/*
 * Navigates away from the login-options screen, with the target chosen by type. With type 0,
 * accept ignores t and opens sign-up-with-existing-account, passing the fragment's existingUser
 * argument and false for both the minimal-onboarding and one-tap flags. With any other type,
 * accept treats t as a GoogleSignInAccount and opens email sign-up through
 * ActionToSignUpWithEmail. apply ignores its input and returns a fixed string resource.
 */
package app.auth.loginoptions

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import hc.c_2
import hc.e_2

/**
 * Merged lambda for navigation callbacks (accept) and message mapping (apply).
 * @param type 0 = navigate to sign up with an existing account, otherwise = navigate to sign up with email using a Google account
 */
class LoginOptionsResultHandler(
    private val type: Int,
    private val fragment: LoginOptionsFragment
) : c_2<Any>, e_2<Any, Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                with(fragment) {
                    val navController = findNavController()
                    // existingUser comes from the fragment's navigation arguments, so it passes on
                    // the value this screen was opened with.
                    val existingUser = args.existingUser
                    val bundle = Bundle()
                    bundle.putBoolean("useMinimalOnboarding", false)
                    bundle.putBoolean("useOneTapLoginFlow", false)
                    bundle.putBoolean("existingUser", existingUser)
                    navController.navigate(
                        R.id.sign_up_with_existing_account_destination,
                        bundle,
                        null
                    )
                }
            }
            else -> {
                with(fragment) {
                    // requireNotNull throws if the view model has no onboarding data, and no
                    // navigation happens in that case.
                    val googleSignInAccount = t as GoogleSignInAccount
                    findNavController()
                        .navigate(ActionToSignUpWithEmail(requireNotNull(viewModel.onboardingData), googleSignInAccount))
                }
            }
        }
    }

    override fun apply(t: Any): Any {
        return fragment.getString(2131886316)
    }
}
