/*
 * Shows the native welcome card from experiment data in a Compose view, and routes its continue
 * and login callbacks through OnboardingNavAction. When the welcome-back variant is active, the
 * fragment also starts one credential request on the view lifecycle scope. The credential that
 * comes back decides where the app goes next. A saved password opens the email login screen with
 * that id and password. A Google ID token credential opens login with its token. Any other
 * credential, or a GetCredentialException, leaves the user on this screen.
 */
package com.dalnolix.geonosis.features.authentication.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import unnamed.ComposeFragmentBinding
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics4.AnalyticsIntegration as AnalyticsTracker
import logging.Logger
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential as CredentialFactory
import app.experiments.ExperimentsStore
import onboarding2.NativeWelcomeCard
import onboarding2.OnboardingCardContent
import onboarding2.OnboardingNavAction
import unnamed.HiltBaseFragment
import unnamed.NativeWelcomeToLoginAction
import unnamed.SessionHelper
import com.garranor.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class NativeWelcomeCardFragment : HiltBaseFragment(R.layout.compose_fragment, 1) {

    private val binding by viewBinding(ComposeFragmentBinding::bind)
    lateinit var googleSignInProvider: SessionHelper

    /**
     * This flag is not written to savedInstanceState, so a recreated fragment starts at false and
     * can launch the request again.
     */
    private var hasLaunchedExperiment: Boolean = false
    lateinit var amplitudeExperimentsManager: ExperimentsStore
    lateinit var viewModelFactory: AnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeContent.setContent {
            // The splash opens this screen only when the experiment names a native card
            // (app.splash.DestinationResolver), so the card is that one.
            val card = (amplitudeExperimentsManager.getNativeWelcomeCard() as NativeWelcomeCard).data
            OnboardingCardContent(
                card,
                onContinue = { OnboardingNavAction(0, findNavController()).invoke() },
                onLogin = { OnboardingNavAction(1, findNavController()).invoke() },
                cardPadding = 0f,
                bottomSpacing = 0f,
            )
        }

        // Runs only once per fragment instance when the experiment is enabled
        if (amplitudeExperimentsManager.isWelcomeBackVariant() && !hasLaunchedExperiment) {
            hasLaunchedExperiment = true
            // The coroutine runs in the view's lifecycle scope, so the request and the later delay
            // are cancelled if the view is destroyed. The Boolean it returns is ignored here.
            viewLifecycleOwner.lifecycleScope.launch {
                signInWithGoogle()
            }
        }
    }

    /**
     * Returns true only when handleCredentialResponse navigated. A GetCredentialException is
     * logged and gives false, and any other exception is not caught here.
     */
    suspend fun signInWithGoogle(): Boolean {
        return try {
            Logger.logger.debug("[CREDENTIAL_DEBUG] Credential Manager start")
            val result = googleSignInProvider.requestCredential(requireActivity())
            Logger.logger.debug("[CREDENTIAL_DEBUG] got result")
            handleCredentialResponse(result as GetCredentialResponse)
        } catch (e: GetCredentialException) {
            Logger.logger.error(e, "[CREDENTIAL_DEBUG] Error getting credential")
            false
        }
    }

    /**
     * Checks the credential's class and type to choose a destination. Returns whether it
     * navigated, so callers can tell a handled credential from an ignored one.
     */
    suspend fun handleCredentialResponse(result: GetCredentialResponse): Boolean {
        val credential = result.credential
        when (credential) {
            is PasswordCredential -> {
                // Only the id is written to the log, and the password is masked.
                Logger.logger.debug("[CREDENTIAL_DEBUG] PASSWORD. ${credential.id} / ***")
                // The coroutine suspends for 200 ms first. If it is cancelled during that time,
                // the navigate call below never runs.
                delay(200)
                findNavController().navigate(
                    R.id.action_nativeWelcomeCardFragment_to_loginWithEmailFragment,
                    bundleOf(
                        "email" to credential.id,
                        "password" to credential.password
                    )
                )
                return true
            }

            is CustomCredential -> {
                val data = credential.data
                val type = credential.type
                Logger.logger.debug("[CREDENTIAL_DEBUG] CUSTOM_CREDENTIAM. $type.")
                // Of all custom credentials, only the Google ID token type is handled. Every other
                // type falls through to the final return false.
                if (type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    // Parses the credential's data bundle into a token credential. Its idToken is
                    // passed on together with ONE_TAP_LOGIN as the source.
                    val account = CredentialFactory.createFrom(data)
                    delay(200)
                    findNavController().navigate(NativeWelcomeToLoginAction(LoginOptionsSource.ONE_TAP_LOGIN, account.idToken))
                    return true
                }
            }
        }
        // This line is reached for custom types that are not handled and for any credential class
        // other than the two checked above.
        return false
    }
}
