/*
 * Hosts an onboarding screen drawn by binding.moaiGlView, routes the view model's Rx event streams
 * into handler objects, and can offer a Credential Manager one-tap sign-in. onViewCreated attaches
 * the disposables to the lifecycle and builds the keyboard and time-picker helpers. onStart then
 * subscribes every stream, including streams from those helpers, so it depends on onViewCreated
 * having run first. onResume and onPause set and clear the view model as the settings target.
 * requestCredential asks for a Google ID token or a saved password, and handleCredentialResult
 * turns the result into a navigation, while the companion functions fade the overlay in and tear
 * down the Moai context before leaving.
 */
package com.dalnolix.geonosis.features.authentication.onboarding

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActionOnboardingToLoginOptions
import androidx.activity.result.contract.ActivityResultContracts
import logging.Logger
import rx.operators.CallbackObserver
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as CallbackSingleObserver
import app.session2.DisposableLifecycleObserver
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import time.TimeDisplayHelper
import android.view.inputmethod.EditorInfo
import app.pelbevik.MoaiLauncherEventRunnable
import app.experiments.ExperimentsStore
import app.mapping.CallbackAnimatorListener
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import app.exercise.setup.HiltFragmentBase
import onboarding2.OnboardingEventHandler
import onboarding2.OnboardingStateHandler
import onboarding2.OnboardingViewHandler
import onboarding2.UnexpectedEventConsumer
import app.auth.loginoptions.LoginViewModel
import app.core.MainViewModel
import unnamed.MoaiFragmentBinding
import app.session2.RxErrorHandlers
import onboarding2.OnboardingFragmentArgs
import onboarding2.OnboardingViewModel
import io.reactivex.rxjava3.internal.functions.Functions as RxDefaults
import javax.inject.Provider
import appcontext.ContextHolder
import app.core.AppConfig
import app.core.Environment
import app.session2.FilteringTextWatcher
import app.session2.TimePickerHelper
import rxutil.addTo
import app.util.KeyboardHelper
import com.garranor.viewbindingdelegate.viewBinding

/**
 * The fragment receives its injected fields through HiltFragmentBase and builds three view models:
 * one scoped to itself and two shared with the activity.
 */
class OnboardingFragment :
    HiltFragmentBase(19) {

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset whenever the view is destroyed; a later onViewCreated gets a fresh view and
        // binding.
        viewCreated = false
    }

    /**
     * Collects every subscription made in onStart, and is attached to the fragment lifecycle in
     * onViewCreated before any of them are added.
     */
    private val disposables =
        DisposableLifecycleObserver()

    val binding by viewBinding(MoaiFragmentBinding::bind)
    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the settings object points at the view model only between
        // resume and pause.
        onboardingViewModel.settings.setTarget(null)
    }

    override fun onResume() {
        super.onResume()
        with(onboardingViewModel) {
            // Posting defers the frame-rate update to mainHandler's queue, so framesPerSecond is
            // read when the message runs, not when onResume is called.
            mainHandler.post { updateFramesPerSecond(framesPerSecond.get()) }
            settings.setTarget(this)
        }
    }

    @Inject
    lateinit var viewModelFactory: RxErrorHandlers

    /**
     * activityViewModels returns the instance owned by the activity, shared with every fragment of
     * that activity.
     */
    val loginViewModel: LoginViewModel by activityViewModels()

    /** The activity's view model; the surface handler clears its resume check. */
    val mainViewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    /**
     * Scoped to this fragment, so it survives configuration changes but not removal of the
     * fragment.
     */
    val onboardingViewModel: OnboardingViewModel by viewModels()

    /**
     * Navigation arguments; onViewCreated reads useOneTapLoginFlow from them to decide whether to
     * start the credential request.
     */
    val credentialViewModel: OnboardingFragmentArgs by navArgs()

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. The GL view receives the outcome as the text "granted"
     * or "denied".
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            binding.moaiGlView.postStatus(if (granted) "granted" else "denied")
        }

    @Inject
    lateinit var timeDisplayHelper: TimeDisplayHelper

    @Inject
    lateinit var credentialManager: ContextHolder

    @Inject
    lateinit var baseFlagsManager: ExperimentsStore

    @Inject
    lateinit var soundOptionManager: Provider<Boolean>

    /**
     * Assigned in onViewCreated; onStart subscribes to its timeSelected and dismissed streams, so
     * reading it before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var timePickerHelper: TimePickerHelper

    lateinit var editTextHelper: KeyboardHelper

    override fun onStart() {
        super.onStart()
        // RxJava's ON_ERROR_MISSING consumer reports an error as OnErrorNotImplementedException to
        // RxJavaPlugins, and every observer below shares it.
        val onError = RxDefaults.ON_ERROR_MISSING

        // Each stream gets its own CallbackObserver around a handler chosen by class and number,
        // and each observer goes into disposables so it is released with the rest.
        val messageObserver = CallbackObserver(OnboardingViewHandler(this, 0), onError)
        onboardingViewModel.permissionStatusEvents.subscribe(messageObserver)
        messageObserver.addTo(disposables)

        // The keyboard events carry true to show the keyboard and false to hide it.
        val showInputObserver = CallbackObserver(OnboardingViewHandler(this, 2), onError)
        // keyboardEvents is subscribed twice. An emission of true reaches only this observer as
        // Unit, and false reaches only the hide observer below.
        onboardingViewModel.keyboardEvents.filter { it == true }.map { Unit }.subscribe(showInputObserver)
        showInputObserver.addTo(disposables)

        val hideInputObserver = CallbackObserver(OnboardingViewHandler(this, 3), onError)
        onboardingViewModel.keyboardEvents.filter { it == false }.map { Unit }.subscribe(hideInputObserver)
        hideInputObserver.addTo(disposables)

        val showTimePickerObserver = CallbackObserver(OnboardingEventHandler(this, 0), onError)
        onboardingViewModel.timePickerEvents.subscribe(showTimePickerObserver)
        showTimePickerObserver.addTo(disposables)

        val navigationObserver = CallbackObserver(OnboardingStateHandler(this, 1), onError)
        onboardingViewModel.pendingOnboardingData.subscribe(navigationObserver)
        navigationObserver.addTo(disposables)

        val animationObserver = CallbackObserver(OnboardingEventHandler(this, 3), onError)
        onboardingViewModel.navigationFlow.subscribe(animationObserver)
        animationObserver.addTo(disposables)

        val loginObserver = CallbackObserver(OnboardingViewHandler(this, 1), onError)
        onboardingViewModel.belvoRioSignal.subscribe(loginObserver)
        loginObserver.addTo(disposables)

        val finishObserver = CallbackObserver(OnboardingEventHandler(this, 2), onError)
        onboardingViewModel.finishOnboardingSignal.subscribe(finishObserver)
        finishObserver.addTo(disposables)

        val keyboardObserver = CallbackObserver(OnboardingEventHandler(this, 4), onError)
        onboardingViewModel.keyboardTypeEvents.subscribe(keyboardObserver)
        keyboardObserver.addTo(disposables)

        val optionSelectedObserver = CallbackObserver(OnboardingEventHandler(this, 1), onError)
        onboardingViewModel.reminderEvents.subscribe(optionSelectedObserver)
        optionSelectedObserver.addTo(disposables)

        val scrollObserver = CallbackObserver(OnboardingStateHandler(this, 0), onError)
        onboardingViewModel.hideTimePickerEvents.subscribe(scrollObserver)
        scrollObserver.addTo(disposables)

        val progressObserver = CallbackObserver(OnboardingStateHandler(this, 3), onError)
        onboardingViewModel.eventFlow.subscribe(progressObserver)
        progressObserver.addTo(disposables)

        val debugObserver = CallbackObserver(UnexpectedEventConsumer.UNIT_HANDLER, onError)
        onboardingViewModel.daldaZoEvents.subscribe(debugObserver)
        debugObserver.addTo(disposables)

        val closeObserver = CallbackObserver(OnboardingStateHandler(this, 2), onError)
        onboardingViewModel.closeOnboardingSignal.subscribe(closeObserver)
        closeObserver.addTo(disposables)

        val textChangesObserver = CallbackObserver(OnboardingStateHandler(this, 4), onError)
        // textWatcher is built at construction, so this stream exists even though the watcher is
        // attached to the input only in onViewCreated.
        textWatcher.changeEvents.subscribe(textChangesObserver)
        textChangesObserver.addTo(disposables)

        val timeSelectedObserver = CallbackObserver(OnboardingViewHandler(this, 4), onError)
        timePickerHelper.timeSelected.subscribe(timeSelectedObserver)
        timeSelectedObserver.addTo(disposables)

        val timePickerDismissObserver = CallbackObserver(OnboardingEventHandler(this, 5), onError)
        timePickerHelper.dismissed.subscribe(timePickerDismissObserver)
        timePickerDismissObserver.addTo(disposables)

        // The surface-created source is a Single, so it emits once and needs a single-value
        // observer taking a success consumer and the shared error consumer.
        val surfaceCreatedObserver = CallbackSingleObserver(OnboardingStateHandler(this, 5), onError)
        binding.moaiGlView.getSurfaceCreatedSingle().subscribe(surfaceCreatedObserver)
        surfaceCreatedObserver.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done before onStart runs, so every subscription added later is tied to the lifecycle.
        disposables.attachTo(lifecycle)
        with(binding.keyboardTextInput) {
            addTextChangedListener(textWatcher)
            // Wraps this input and the injected InputMethodManager.
            editTextHelper = KeyboardHelper(this, inputMethodManager)
            // Done (IME_ACTION_DONE) is handed to the Moai view as a queued event; other actions
            // keep the framework's default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
                binding.moaiGlView.queueEvent(MoaiLauncherEventRunnable(binding.moaiGlView, 1))
                true
            }
        }
        timePickerHelper = TimePickerHelper(
            requireContext(),
            timeDisplayHelper,
            soundOptionManager
        )
        // Back presses are consumed while the onboarding is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }
        // The one-tap flow starts only when both this experiment check and the navigation argument
        // are true.
        val showOnce = baseFlagsManager.isWelcomeBackVariant()
        Logger.logger.debug("[CREDENTIAL_DEBUG] useOneTapLoginFlow $showOnce")
        if (credentialViewModel.useOneTapLoginFlow && showOnce) {
            // viewLifecycleOwner's scope cancels the suspended credential request once the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                requestCredential()
            }
        }
    }

    /**
     * Animates the overlay's alpha to 1 from its current value, and onEnd is handed to
     * CallbackAnimatorListener together with 0.
     */
    fun fadeInContent(onEnd: () -> Unit) {
        with(binding.overlay) {
            animate()
                .alpha(1f)
                .setListener(
                    CallbackAnimatorListener(
                        onEnd,
                        0
                    )
                )
        }
    }

    var viewCreated = false

    private val textWatcher = FilteringTextWatcher()

    /**
     * Suspends in getCredential until the system UI returns a credential or fails. Any
     * GetCredentialException is logged and turned into false, including a user cancel, which is a
     * subclass of it. Other exceptions propagate to the caller.
     */
    suspend fun requestCredential(): Boolean {
        return try {
            Logger.logger.debug("[CREDENTIAL_DEBUG] Credential Manager start")
            val credential = CredentialManager.create(credentialManager.context)
                .getCredential(requireActivity(), credentialRequest())
            Logger.logger.debug("[CREDENTIAL_DEBUG] got result")
            handleCredentialResult(credential)
        } catch (e: GetCredentialException) {
            Logger.logger.error(
                e,
                "[CREDENTIAL_DEBUG] Error getting credential"
            )
            false
        }
    }

    /**
     * Returns true only after it has navigated. A password, or a custom credential of the Google
     * ID-token type, leads to navigation, and every other credential returns false.
     */
    suspend fun handleCredentialResult(
        result: GetCredentialResponse
    ): Boolean {
        when (val credential = result.credential) {
            is PasswordCredential -> {
                Logger.logger.debug("[CREDENTIAL_DEBUG] PASSWORD. ${credential.id}")
                // Waits 200 ms before navigating, so the suspension can be cancelled by the view
                // lifecycle during that wait.
                delay(200)
                val email = credential.id
                val password = credential.password
                // Looked up from the binding's root view, so this needs the view to still be
                // attached to the navigation host.
                val navController = binding.root.findNavController()
                navController.navigate(
                    R.id.action_onboardingFragment_to_loginWithEmailFragment,
                    Bundle().apply {
                        // The email destination receives the saved id and password under the keys
                        // "email" and "password".
                        putString("email", email)
                        putString("password", password)
                    },
                    null
                )
                return true
            }
            is CustomCredential -> {
                with(credential) {
                    val data = this.data
                    val type = this.type

                    Logger.logger.debug("[CREDENTIAL_DEBUG] CUSTOM_CREDENTIAM. $type")
                    when (type) {
                        "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" -> {
                            // Parses the token from the credential's data bundle; a parsing
                            // failure here is not a GetCredentialException, so requestCredential
                            // does not catch it.
                            val googleCredential = GoogleIdTokenCredential.createFrom(data)
                            delay(200)
                            val idToken = googleCredential.idToken
                            val navController = binding.root.findNavController()
                            navController.navigate(
                                ActionOnboardingToLoginOptions(
                                    false,
                                    null,
                                    LoginOptionsSource.ONE_TAP_LOGIN,
                                    idToken,
                                    false
                                )
                            )
                            return true
                        }
                        else -> {
                            return false
                        }
                    }
                }
            }
            else -> return false
        }
    }

    /**
     * The one-tap request offers Google sign-in and saved passwords, so the result handler tells
     * the two credential types apart.
     */
    private fun credentialRequest(): GetCredentialRequest {
        // Staging builds use the staging client id, and every other environment uses the
        // production one.
        val serverClientId = if (AppConfig.ENVIRONMENT == Environment.STAGING)
            "STAGING_SERVER_CLIENT_ID.apps.googleusercontent.com"
        else
            "PRODUCTION_SERVER_CLIENT_ID.apps.googleusercontent.com"
        // Offers the Google sign-in option and the saved-password option in one request, so the
        // user picks either from one system sheet.
        return GetCredentialRequest(listOf(GetSignInWithGoogleOption.Builder(serverClientId).build(), GetPasswordOption()))
    }

    companion object {
        /** Fades the overlay in, then runs [action] (the navigation and finish steps). */
        @JvmStatic
        fun runAction(fragment: OnboardingFragment, action: () -> Any?) = fragment.fadeInContent { action() }

        /** Ends the Moai context before the fragment navigates away. */
        @JvmStatic
        fun destroyMoaiContext(fragment: OnboardingFragment) {
            // The launcher is detached from the GL view first, and only then is the context
            // destroyed in the view model.
            fragment.binding.moaiGlView.setMoaiLauncher(null)
            fragment.onboardingViewModel.destroyMoaiContext()
        }

        @JvmStatic
        fun prepareForNavigation(fragment: OnboardingFragment) = destroyMoaiContext(fragment)
    }
}
