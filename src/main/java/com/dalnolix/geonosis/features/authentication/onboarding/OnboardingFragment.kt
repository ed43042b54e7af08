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
import unnamed.ActivityLauncherContract
import unnamed.ActivityResultHandler
import unnamed.AnimationEventConsumer
import logging.Logger
import rx.operators.CallbackObserver
import unnamed.CallbackSingleObserver
import unnamed.CompletionCallback
import unnamed.CompositeDisposableHolder
import unnamed.CredentialResponse
import unnamed.CustomCredentialLike
import unnamed.DebugEventConsumer
import unnamed.DurationFormatter
import onboarding2.EditorActionHandler
import unnamed.ExperimentVariantProvider
import unnamed.FadeListener
import unnamed.FinishEventConsumer
import unnamed.GoogleLike
import app.exercise.setup.HiltFragmentBase
import unnamed.InputEventConsumer
import unnamed.InputHiddenConsumer
import unnamed.LoginEventConsumer
import app.auth.loginoptions.LoginViewModel
import unnamed.MessageEventConsumer
import unnamed.MoaiFragmentBinding
import unnamed.NavigationEventConsumer
import unnamed.NotificationStatusTracker
import onboarding2.OnboardingFragmentArgs
import unnamed.OnboardingViewModel
import unnamed.PasswordCredentialLike
import unnamed.RxDefaults
import app.core.ServiceFactory
import unnamed.SessionHelper
import unnamed.SetFramesPerSecondRunnable
import unnamed.TextWatcherImpl
import unnamed.TimePickerEventConsumer
import app.session2.TimePickerHelper
import unnamed.TrackingEventConsumer
import unnamed.addTo
import com.garranor.viewbindingdelegate.viewBinding

class OnboardingFragment :
    HiltFragmentBase(19) {

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset here so the flag is false whenever no view exists.
        viewCreated = false
    }

    private val disposables =
        CompositeDisposableHolder()

    val binding by viewBinding(MoaiFragmentBinding::bind)
    override fun onPause() {
        super.onPause()
        // Clears the frame callback while paused. onResume restores it, so the two calls must stay
        // paired.
        onboardingViewModel.frameScheduler.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        with(onboardingViewModel) {
            // The frame rate is posted before the callback is reattached, so the rate is queued on
            // the handler first.
            handler.post(SetFramesPerSecondRunnable(framesPerSecond.get(), this))
            frameScheduler.setCallback(this)
        }
    }

    @Inject
    lateinit var viewModelFactory: NotificationStatusTracker

    /**
     * Scoped to the activity, so it is shared with other fragments; onboardingViewModel below is
     * scoped to this fragment only.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    val onboardingViewModel: OnboardingViewModel by viewModels()

    private val credentialViewModel: OnboardingFragmentArgs by navArgs()

    /**
     * Registered as a property initializer because activity-result registration must happen before
     * the fragment reaches STARTED.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityLauncherContract(1), ActivityResultHandler(9, this))

    @Inject
    lateinit var timeDisplayHelper: DurationFormatter

    @Inject
    lateinit var googleSignInProvider: SessionHelper

    @Inject
    lateinit var amplitudeExperimentsManager: ExperimentVariantProvider

    @Inject
    lateinit var is24HourFormat: ServiceFactory

    lateinit var timePickerHelper: TimePickerHelper

    lateinit var editTextHelper: SessionHelper

    /**
     * Every subscription here reads timePickerHelper and binding, both of which are set in
     * onViewCreated. That works only because onStart runs after the view is created.
     */
    override fun onStart() {
        super.onStart()
        val onError = RxDefaults.ON_ERROR_MISSING

        val messageObserver = CallbackObserver(MessageEventConsumer(this, 0), onError)
        onboardingViewModel.messageEvents.subscribe(messageObserver)
        // Each observer is added to disposables, which is bound to the lifecycle in onViewCreated
        // and is shared by all subscriptions made here.
        messageObserver.addTo(disposables)

        val showInputObserver = CallbackObserver(InputEventConsumer(this, 0), onError)
        onboardingViewModel.showInputEvents.subscribe(showInputObserver)
        showInputObserver.addTo(disposables)

        val hideInputObserver = CallbackObserver(InputHiddenConsumer(this, 0), onError)
        onboardingViewModel.hideInputEvents.subscribe(hideInputObserver)
        hideInputObserver.addTo(disposables)

        val showTimePickerObserver = CallbackObserver(TimePickerEventConsumer(this, 1), onError)
        onboardingViewModel.showTimePickerEvents.subscribe(showTimePickerObserver)
        showTimePickerObserver.addTo(disposables)

        val navigationObserver = CallbackObserver(NavigationEventConsumer(this, 1), onError)
        onboardingViewModel.navigationEvents.subscribe(navigationObserver)
        navigationObserver.addTo(disposables)

        val animationObserver = CallbackObserver(AnimationEventConsumer(this, 1), onError)
        onboardingViewModel.animationEvents.subscribe(animationObserver)
        animationObserver.addTo(disposables)

        val loginObserver = CallbackObserver(LoginEventConsumer(this, 1), onError)
        onboardingViewModel.loginEvents.subscribe(loginObserver)
        loginObserver.addTo(disposables)

        val finishObserver = CallbackObserver(FinishEventConsumer(this, 1), onError)
        onboardingViewModel.finishEvents.subscribe(finishObserver)
        finishObserver.addTo(disposables)

        val keyboardObserver = CallbackObserver(MessageEventConsumer(this, 1), onError)
        onboardingViewModel.keyboardEvents.subscribe(keyboardObserver)
        keyboardObserver.addTo(disposables)

        val optionSelectedObserver = CallbackObserver(TimePickerEventConsumer(this, 0), onError)
        onboardingViewModel.optionSelectedEvents.subscribe(optionSelectedObserver)
        optionSelectedObserver.addTo(disposables)

        val scrollObserver = CallbackObserver(NavigationEventConsumer(this, 0), onError)
        onboardingViewModel.scrollEvents.subscribe(scrollObserver)
        scrollObserver.addTo(disposables)

        val progressObserver = CallbackObserver(AnimationEventConsumer(this, 0), onError)
        onboardingViewModel.progressEvents.subscribe(progressObserver)
        progressObserver.addTo(disposables)

        val debugObserver = CallbackObserver(DebugEventConsumer.INSTANCE, onError)
        onboardingViewModel.debugEvents.subscribe(debugObserver)
        debugObserver.addTo(disposables)

        val trackingObserver = CallbackObserver(TrackingEventConsumer.INSTANCE, onError)
        onboardingViewModel.trackingEvents.subscribe(trackingObserver)
        trackingObserver.addTo(disposables)

        val errorObserver = CallbackObserver(LoginEventConsumer(this, 0), onError)
        onboardingViewModel.errorEvents.subscribe(errorObserver)
        errorObserver.addTo(disposables)

        val closeObserver = CallbackObserver(FinishEventConsumer(this, 0), onError)
        onboardingViewModel.closeEvents.subscribe(closeObserver)
        closeObserver.addTo(disposables)

        val textChangesObserver = CallbackObserver(InputEventConsumer(this, 1), onError)
        textWatcher.textChanges.subscribe(textChangesObserver)
        textChangesObserver.addTo(disposables)

        val timeSelectedObserver = CallbackObserver(InputHiddenConsumer(this, 1), onError)
        timePickerHelper.timeSelectedEvents.subscribe(timeSelectedObserver)
        timeSelectedObserver.addTo(disposables)

        val timePickerDismissObserver = CallbackObserver(TimePickerEventConsumer(this, 2), onError)
        timePickerHelper.dismissEvents.subscribe(timePickerDismissObserver)
        timePickerDismissObserver.addTo(disposables)

        // The surface-created source is a single, so it uses the single-value observer rather than
        // CallbackObserver.
        val surfaceCreatedObserver = CallbackSingleObserver(NavigationEventConsumer(this, 2), onError, 1)
        binding.surfaceView.surfaceCreatedSingle.subscribe(surfaceCreatedObserver)
        surfaceCreatedObserver.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens once per view creation, before onStart adds the subscriptions.
        disposables.attachTo(lifecycle)
        with(binding.editText) {
            addTextChangedListener(textWatcher)
            // editTextHelper and timePickerHelper are recreated on every view creation, so each
            // one always refers to the current view and context.
            editTextHelper = SessionHelper(this, inputMethodManager)
            setOnEditorActionListener(EditorActionHandler(this@OnboardingFragment, 1))
        }
        timePickerHelper = TimePickerHelper(
            requireContext(),
            timeDisplayHelper,
            is24HourFormat
        )
        // Back presses are consumed while the onboarding is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }
        val showOnce = amplitudeExperimentsManager.useOneTapLoginFlow()
        Logger.logger.debug("[CREDENTIAL_DEBUG] useOneTapLoginFlow $showOnce")
        // The one-tap prompt appears only when the navigation argument and the experiment flag are
        // both true.
        if (credentialViewModel.oneTapEnabled && showOnce) {
            // Uses the view lifecycle scope so the credential request is cancelled along with the
            // view rather than outliving it into a stale binding.
            viewLifecycleOwner.lifecycleScope.launch {
                requestCredential()
            }
        }
    }

    fun fadeInContent(onEnd: CompletionCallback) {
        with(binding.fadeOverlay) {
            animate()
                .alpha(1f)
                .setListener(
                    FadeListener(
                        onEnd,
                        0
                    )
                )
        }
    }

    var viewCreated = false

    private val textWatcher = TextWatcherImpl()

    suspend fun requestCredential(): Boolean {
        // Only GetCredentialException is caught and turned into false; any other exception
        // propagates to the launching coroutine.
        return try {
            Logger.logger.debug("[CREDENTIAL_DEBUG] Credential Manager start")
            val credential = googleSignInProvider.getCredential(requireActivity())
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

    suspend fun handleCredentialResult(
        result: CredentialResponse
    ): Boolean {
        // Returns true only when it navigates away: on a password credential, or on a Google ID
        // token credential. Any other credential or custom type returns false and leaves the
        // onboarding shown.
        when (val credential = result.credential) {
            is PasswordCredentialLike -> {
                Logger.logger.debug("[CREDENTIAL_DEBUG] PASSWORD. ${credential.id}")
                // Both branches wait 200 ms before navigating. The coroutine runs in the view
                // lifecycle scope, so if the view is destroyed during the delay it is cancelled
                // and no navigation happens.
                delay(200)
                val email = credential.id
                val password = credential.password
                val navController = binding.container.findNavController()
                navController.navigate(
                    R.id.action_onboardingFragment_to_loginWithEmailFragment,
                    Bundle().apply {
                        // The keys "email" and "password" must match the argument names the
                        // login-with-email destination reads.
                        putString("email", email)
                        putString("password", password)
                    },
                    null
                )
                return true
            }
            is CustomCredentialLike -> {
                with(credential) {
                    val data = this.data
                    val type = this.type

                    Logger.logger.debug("[CREDENTIAL_DEBUG] CUSTOM_CREDENTIAM. $type")
                    when (type) {
                        "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" -> {
                            val googleCredential = GoogleLike.fromBundle(data)
                            delay(200)
                            val idToken = googleCredential.idToken
                            val navController = binding.container.findNavController()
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
}
