/*
 * Reacts to events for the email signup screen. Kind 0 shows the received string in an error
 * alert, and any other kind logs, then navigates to the loading dialog.
 */
package app.signup

import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment
import navargs.BundleHelper

internal class SignupEventConsumer(
    private val fragment: SignupWithEmailFragment,
    private val kind: Int,
) : hc.c_2<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                // Values sent to kind 0 must be strings, or this cast throws ClassCastException.
                val message = value as String
                fragment.alertHelper.showError(fragment.requireContext(), message)
            }
            else -> run {
                Kd.c_2.a.i("Navigating to loading dialog from signup with email")
                BundleHelper.navigate(R.id.signupWithEmailToLoadingAction, fragment.navController)
            }
        }
    }
}
