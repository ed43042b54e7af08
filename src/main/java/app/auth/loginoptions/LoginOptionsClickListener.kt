/*
 * Handles clicks on the login-options buttons, with the button chosen by clickType. Facebook and
 * Email clicks only forward to the fragment's view model. A Google click notifies the view model,
 * then starts a coroutine in the view's lifecycle scope. That coroutine asks the credential
 * manager for a Google ID token credential, parses it and passes the token to
 * loginWithExistingToken.
 */
package app.auth.loginoptions

import android.view.View
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope
import app.core.AppConfig
import app.paywall.ui2.UiHelpers
import app.util2.getGoogleClientId
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import android.util.Log
import unnamed.Preconditions

/**
 * Merged lambda for click listeners.
 * @param clickType 0 = Google, 1 = Facebook, otherwise Email
 */
class LoginOptionsClickListener(
    private val clickType: Int,
    private val fragment: LoginOptionsFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (clickType) {
            0 -> {
                with(fragment) {
                    // The view model is notified right away, before the credential request starts
                    // in the coroutine below.
                    viewModel.onGoogleClicked(requireActivity())
                    
                    // Because the coroutine lives in the view lifecycle scope, it is cancelled
                    // when the fragment's view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            val manager = credentialManager
                            // The result of z9.b, given the client id for the configured
                            // environment, becomes the request's only credential option.
                            val googleIdOption = z9.b(getGoogleClientId(AppConfig.ENVIRONMENT))
                            val request = GetCredentialRequest.Builder()
                                .addCredentialOption(googleIdOption)
                                .build()
                            // getCredential suspends until a result arrives; any exception it
                            // throws, except cancellation, ends in the catch below.
                            val result = manager.getCredential(requireContext(), request)
                            val credential = result.credential
                            // Only a custom credential carrying the Google ID token type string is
                            // accepted. Any other credential throws here, and the catch below logs
                            // it.
                            if (credential is CustomCredential &&
                                credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                                // The parsed credential's c value is the token handed to the view
                                // model.
                                val googleIdToken = UiHelpers.parseGoogleIdCredential(credential.data)
                                viewModel.loginWithExistingToken(googleIdToken.c)
                            } else {
                                throw IllegalStateException("Unexpected credential $credential")
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // Failures while fetching the credential are logged.
                            Log.e("LoginOptionsClickListener", "Google credential request failed", e)
                        }
                    }
                }
            }
            // Facebook and Email clicks call the view model synchronously and start no coroutine.
            1 -> {
                with(fragment) {
                    viewModel.onFacebookClicked(requireActivity())
                }
            }
            else -> {
                with(fragment) {
                    viewModel.onEmailClicked()
                }
            }
        }
    }
}
