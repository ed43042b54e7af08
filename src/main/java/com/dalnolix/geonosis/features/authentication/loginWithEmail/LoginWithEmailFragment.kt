package com.dalnolix.geonosis.features.authentication.loginWithEmail

import android.os.Bundle
import android.view.View
import androidx.credentials.CredentialManager
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.dalnolix.geonosis.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LoginWithEmailFragmentBinding
import emaillogin.CredentialsTextWatcher
import emaillogin.LoginButtonsClickHandler
import authentication.loginemail.LoginClickListener
import authentication.loginemail.LoginDestinationHandler
import authentication.loginemail.LoginEventHandler
import unnamed.LoginWithEmailFragmentArgs
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailViewModel
import app.experiments.ExperimentsStore
import app.exercise.setup.HiltFragmentBase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import app.session2.DisposableLifecycleObserver
import app.session2.RxErrorHandlers
import rxutil.addTo
import ui.setToolbarNavigationDefaults
import extensions.requestFocusWhenReady
import extensions.setClickHandler
import com.garranor.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class LoginWithEmailFragment : HiltFragmentBase(17) {

    @Inject
    lateinit var rxErrorHandlers: RxErrorHandlers

    @Inject
    lateinit var credentialManager: CredentialManager

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var amplitudeExperimentsManager: ExperimentsStore

    val binding: LoginWithEmailFragmentBinding by viewBinding(LoginWithEmailFragmentBinding::bind)

    val navArgs: LoginWithEmailFragmentArgs by navArgs()

    val viewModel: LoginWithEmailViewModel by viewModels()

    private val lifecycleBinder = DisposableLifecycleObserver()

    val navController: NavController
        get() = binding.root.findNavController()

    /**
     * onViewCreated runs before onStart, so lifecycleBinder is already bound when these
     * subscriptions are added.
     */
    override fun onStart() {
        super.onStart()
        // Both streams feed a single handler, so results and the end of processing are handled in
        // one place.
        Observable.merge(viewModel.waitingForResult.map(LoginClickListener(this)), viewModel.theEndOfProcessing)
            .subscribe(LoginEventHandler(this, 0)).addTo(lifecycleBinder)

        viewModel.navigation.subscribe(LoginDestinationHandler(this, 0)).addTo(lifecycleBinder)

        viewModel.loginEvents.subscribe(LoginClickListener(this)).addTo(lifecycleBinder)

        viewModel.forgotPasswordEvents.subscribe(LoginEventHandler(this, 1)).addTo(lifecycleBinder)

        viewModel.onDataLoaded.subscribe(LoginDestinationHandler(this, 1)).addTo(lifecycleBinder)

        val analyticsEventLogger = viewModel.analyticsEventLogger
        analyticsEventLogger.postTask(SimpleEventFactoryTask(analyticsEventLogger, 9))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before onStart adds disposables, so each one joins an observer already
        // attached to the lifecycle.
        lifecycleBinder.attachTo(lifecycle)

        binding.toolbarBinding.title.text = resources.getString(R.string.log_in)
        setToolbarNavigationDefaults(binding.toolbarBinding.root)
        // The button starts disabled because both fields start empty.
        binding.loginButton.isEnabled = false
        binding.emailEditText.requestFocusWhenReady()
        binding.emailEditText.addTextChangedListener(CredentialsTextWatcher(this, 0))
        binding.passwordEditText.addTextChangedListener(CredentialsTextWatcher(this, 1))
        binding.loginButton.setClickHandler(LoginButtonsClickHandler(this, 0))
        binding.resetPasswordButton.setClickHandler(LoginButtonsClickHandler(this, 1))

        // Credentials handed over by the previous screen log in right away
        if (navArgs.email != null && navArgs.password != null) {
            binding.emailEditText.setText(navArgs.email)
            binding.passwordEditText.setText(navArgs.password)
            // This goes through the normal click handler after both fields are set, so the text
            // watchers have already seen the values.
            binding.loginButton.performClick()
            binding.oneTapOverlay.visibility = View.VISIBLE
        }
    }

    /**
     * A field counts as filled when it has at least one character, spaces included.
     */
    fun areFieldsFilled() =
        binding.emailEditText.text.toString().isNotEmpty()
                && binding.passwordEditText.text.toString().isNotEmpty()
}
