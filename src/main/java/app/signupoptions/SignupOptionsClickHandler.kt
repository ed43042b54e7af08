/*
 * Routes taps on the sign-up options screen to their sign-in paths: an analytics event followed by
 * a Facebook sign-in event on the view model, a Google sign-in activity, a direct Facebook login,
 * or the email sign-up event.
 */
package app.signupoptions

import android.view.View
import app.analytics4.AnalyticsEventLogger
import app.analytics4.SimpleEventFactoryTask
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment

class SignupOptionsClickHandler(
    val fragment: SignupOptionsFragment,
    val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // One class serves four buttons; kind picks which, and any value other than 0, 1 or 2
        // asks for the sign-up with email.
        when (kind) {
            0 -> {
                val signupOptionsViewModel = fragment.viewModel
                val eventTracker = signupOptionsViewModel.eventTracker
                AnalyticsEventLogger.post(
                    eventTracker,
                    SimpleEventFactoryTask(eventTracker, 8),
                )

                signupOptionsViewModel.facebookSignInEvent.accept(Unit)
            }
            1 -> {
                val signupOptionsViewModel = fragment.viewModel
                val requireActivity = fragment.requireActivity()
                // The client asks for the user's email on top of the default sign-in scope. The
                // result returns to the activity's onActivityResult under request code 9001, so
                // any code reading that result must check for this same number.
                val googleSignInClient =
                    GoogleSignIn.getClient(
                        requireActivity,
                        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build(),
                    )
                val signInIntent = googleSignInClient.signInIntent
                requireActivity.startActivityForResult(signInIntent, 9001)
            }
            2 -> {
                val signupOptionsViewModel = fragment.viewModel
                val requireActivity = fragment.requireActivity()
                val facebookSignInHelper = signupOptionsViewModel.facebookSignInHelper
                // Unlike kind 0, this starts the Facebook login straight from the activity and
                // logs no analytics event.
                facebookSignInHelper.login(requireActivity)
            }
            else -> {
                fragment.viewModel.emailSignUpEvent.accept(Unit)
            }
        }
    }
}
