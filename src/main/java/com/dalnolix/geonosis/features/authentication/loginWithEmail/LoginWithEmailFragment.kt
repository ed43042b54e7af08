/*
 * Runs an email and password login screen. onViewCreated sets up the form and attaches
 * lifecycleBinder. The login button is enabled only while both fields have text, and a tap sends
 * both texts to the view model. onStart subscribes to the view model's streams and adds each
 * subscription to lifecycleBinder. Each result either navigates, shows an error dialog, or first
 * leaves the loading dialog through popLoadingDialog.
 */
package com.dalnolix.geonosis.features.authentication.loginWithEmail

import android.os.Bundle
import android.view.View
import appcontext.ContextHolder
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.dalnolix.geonosis.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LoginWithEmailFragmentBinding
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.NavDirections
import app.analytics4.SimpleEventFactoryTask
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
    lateinit var viewModelFactory: RxErrorHandlers

    @Inject
    lateinit var credentialManager: ContextHolder

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var featureFlags: ExperimentsStore

    val binding: LoginWithEmailFragmentBinding by viewBinding(LoginWithEmailFragmentBinding::bind)

    val navArgs: LoginWithEmailFragmentArgs by navArgs()

    val viewModel: LoginWithEmailViewModel by viewModels()

    private val lifecycleBinder = DisposableLifecycleObserver()

    private var autoLoginStarted = false

    val navController: NavController
        get() = binding.root.findNavController()

    override fun onStart() {
        super.onStart()
        // Every emission of either stream ends by popping the loading dialog. A waitingForResult
        // message is shown in the error dialog before that, while theEndOfProcessing only pops.
        Observable.merge(viewModel.waitingForResult.map { message -> showError(message) }, viewModel.theEndOfProcessing)
            .subscribe { popLoadingDialog() }.addTo(lifecycleBinder)

        // The pop comes first so that the navigation starts from the login destination, not from
        // the loading dialog on top of it.
        viewModel.navigation.subscribe { directions: NavDirections -> popLoadingDialog(); navController.navigate(directions) }.addTo(lifecycleBinder)

        viewModel.loginEvents.subscribe { message -> popLoadingDialog(); showError(message) }.addTo(lifecycleBinder)

        viewModel.forgotPasswordEvents.subscribe { navController.navigate(R.id.action_loginWithEmailFragment_to_forgotPasswordFragment) }.addTo(lifecycleBinder)

        // This is how the loading dialog gets onto the back stack. popLoadingDialog later checks
        // for its id.
        viewModel.onDataLoaded.subscribe { navController.navigate(R.id.action_loginWithEmailFragment_to_loadingDialogFragment) }.addTo(lifecycleBinder)

        // The event is posted on every onStart, so coming back to the screen logs it again.
        val analyticsEventLogger = viewModel.analyticsEventLogger
        analyticsEventLogger.post(SimpleEventFactoryTask(analyticsEventLogger, 9))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before onStart, so lifecycleBinder is already tied to the lifecycle when the
        // subscriptions there are added to it.
        lifecycleBinder.attachTo(lifecycle)

        binding.toolbarBinding.title.text = resources.getString(R.string.log_in)
        setToolbarNavigationDefaults(binding.toolbarBinding.root)
        // Both fields start empty, so the button starts disabled. Each text listener below then
        // recomputes it from both fields.
        binding.loginButton.isEnabled = false
        binding.emailEditText.requestFocusWhenReady()
        binding.emailEditText.doAfterTextChanged { binding.loginButton.isEnabled = areFieldsFilled() }
        binding.passwordEditText.doAfterTextChanged { binding.loginButton.isEnabled = areFieldsFilled() }
        binding.loginButton.setClickHandler { viewModel.login(binding.emailEditText.text.toString(), binding.passwordEditText.text.toString()) }
        binding.resetPasswordButton.setClickHandler { viewModel.onForgotPasswordClicked() }

        // Credentials handed over by the previous screen log in right away
        if (savedInstanceState == null && !autoLoginStarted && navArgs.email != null && navArgs.password != null) {
            // A null savedInstanceState alone is not enough. A view rebuilt from the back stack
            // also gets null, but it keeps this fragment instance, so the flag stops a second auto
            // login.
            autoLoginStarted = true
            binding.emailEditText.setText(navArgs.email)
            binding.passwordEditText.setText(navArgs.password)
            // The tap goes through the same click handler as a user tap, so login reads the text
            // that was just set.
            binding.loginButton.performClick()
            // The overlay stays visible on top of the form. Nothing in this class hides it again.
            binding.oneTapOverlay.visibility = View.VISIBLE
        }
    }

    /** The core's message in the app's error dialog; Unit so both merged streams end alike. */
    private fun showError(message: String) = RxErrorHandlers.showErrorDialog(requireContext(), message)

    /** Goes up only while the loading dialog is on top, as the other copy does. */
    private fun popLoadingDialog() {
        // Without the check, an error that arrives while no dialog is shown would navigate up and
        // leave the login screen.
        if (navController.currentDestination?.id == R.id.loadingDialogFragment) navController.navigateUp()
    }

    /**
     * Text is not trimmed, so a field holding only " " counts as filled and enables the button.
     */
    fun areFieldsFilled() =
        binding.emailEditText.text.toString().isNotEmpty()
                && binding.passwordEditText.text.toString().isNotEmpty()
}
