package com.dalnolix.geonosis.features.authentication.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import unnamed.ComposeFragmentBinding
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import logging.Logger
import unnamed.CredentialFactory
import unnamed.CredentialResponse
import unnamed.CustomTypeCredential
import unnamed.ExperimentVariantProvider
import unnamed.HiltBaseFragment
import unnamed.NativeWelcomeToLoginAction
import unnamed.SavedPasswordCredential
import unnamed.SessionHelper
import unnamed.WelcomeCardListener
import unnamed.WelcomeViewModel
import com.garranor.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class NativeWelcomeCardFragment : HiltBaseFragment(R.layout.compose_fragment), WelcomeCardListener {

    /**
     * Scoped to the activity, so isDismissed and the loaded metrics outlive this fragment's view.
     */
    private val viewModel: WelcomeViewModel by activityViewModels()
    private val binding by viewBinding(ComposeFragmentBinding::bind)
    lateinit var googleSignInProvider: SessionHelper

    private var hasLaunchedExperiment: Boolean = false
    lateinit var amplitudeExperimentsManager: ExperimentVariantProvider
    lateinit var viewModelFactory: AnalyticsTracker

    override fun onStart() {
        super.onStart()
        // Cleared on every start, including a return to this fragment from the back stack.
        viewModel.isDismissed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeContent.setContent {
            WelcomeCardComposable(this@NativeWelcomeCardFragment, viewModel, application = requireActivity().application)
        }

        // Runs only once per fragment instance when the experiment is enabled
        if (amplitudeExperimentsManager.isWelcomeBackVariant() && !hasLaunchedExperiment) {
            hasLaunchedExperiment = true
            // Tied to the view lifecycle, so the load is cancelled if the view is destroyed first;
            // the flag stops a recreated view from launching it again.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.loadSignOnMetrics()
            }
        }
    }

    /**
     * Returns true only when a recognised credential led to navigation. A GetCredentialException,
     * which includes the user cancelling, gives false; other exceptions propagate to the caller.
     */
    suspend fun signInWithGoogle(): Boolean {
        return try {
            Logger.Logger2.log("[CREDENTIAL_DEBUG] Credential Manager start")
            val result = googleSignInProvider.requestCredential(requireActivity())
            Logger.Logger2.log("[CREDENTIAL_DEBUG] got result")
            handleCredentialResponse(result)
        } catch (e: GetCredentialException) {
            Logger.Logger2.logError(e, "[CREDENTIAL_DEBUG] Error getting credential")
            false
        }
    }

    /**
     * Only a saved password or a Google ID token credential navigates. Any other credential, or a
     * custom type that does not match, returns false.
     */
    suspend fun handleCredentialResponse(result: CredentialResponse): Boolean {
        val credential = result.credential
        when (credential) {
            is SavedPasswordCredential -> {
                Logger.Logger2.log("[CREDENTIAL_DEBUG] PASSWORD. ${credential.email} / ***")
                delay(200)
                findNavController().navigate(
                    R.id.action_nativeWelcomeCardFragment_to_loginWithEmailFragment,
                    bundleOf(
                        "email" to credential.email,
                        "password" to credential.password
                    )
                )
                return true
            }

            is CustomTypeCredential -> {
                val data = credential.data
                val type = credential.type
                Logger.Logger2.log("[CREDENTIAL_DEBUG] CUSTOM_CREDENTIAM. $type.")
                if (type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    val account = CredentialFactory.fromBundle(data)
                    delay(200)
                    findNavController().navigate(NativeWelcomeToLoginAction(source = LoginOptionsSource.ONE_TAP_LOGIN, idToken = account.idToken))
                    return true
                }
            }
        }
        return false
    }
}
