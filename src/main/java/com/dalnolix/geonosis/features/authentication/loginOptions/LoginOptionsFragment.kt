/*
 * Offers Apple, Facebook and email login and reacts to the view model's streams. onViewCreated
 * copies the navigation arguments into the view model, may start a token login at once, and wires
 * the three buttons to view model calls. onStart subscribes to a merged error stream that fills
 * the error text, to four NavDirections streams that each navigate, and to a close stream that
 * pops the back stack. It then posts an analytics event. All observers are registered with
 * disposables, which onViewCreated attaches to the fragment lifecycle first.
 */
package com.dalnolix.geonosis.features.authentication.loginOptions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.exercise.setup.HiltFragmentBase
import unnamed.LoginOptionsFragmentBinding
import io.reactivex.rxjava3.core.Observable
import app.analytics4.AnalyticsEventLogger
import app.analytics4.SimpleEventFactoryTask
import javax.inject.Inject
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import appcontext.ContextHolder
import app.auth.loginoptions.LoginOptionsFragmentArgs
import app.auth.loginoptions.LoginViewModel
import app.session2.DisposableLifecycleObserver
import app.session2.RxErrorHandlers
import rxutil.addTo
import toolbar.setupToolbar
import extensions.setClickHandler as setOnSafeClickListener
import com.garranor.viewbindingdelegate.viewBinding

class LoginOptionsFragment : HiltFragmentBase(15) {
    @Inject
    lateinit var loginHelper: ContextHolder

    @Inject
    lateinit var authHelper: RxErrorHandlers

    val binding: LoginOptionsFragmentBinding by viewBinding(LoginOptionsFragmentBinding::bind)

    private val args: LoginOptionsFragmentArgs by navArgs()

    val viewModel: LoginViewModel by viewModels()

    private val disposables = DisposableLifecycleObserver()

    override fun onStart() {
        super.onStart()
        val navigationObserver = LambdaObserver(
            { directions: NavDirections -> findNavController().navigate(directions) },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        viewModel.navigationObservable.value.subscribe(navigationObserver)
        navigationObserver.addTo(disposables)
        // All error sources end up in the same error text
        val errorMessages = Observable.merge(
            viewModel.loginErrorObservable.map { error: Throwable -> error.localizedMessage.orEmpty() },
            viewModel.facebookLoginFlow,
            viewModel.appleLoginErrorObservable.value.map { error: Throwable -> error.localizedMessage.orEmpty() },
            viewModel.facebookLoginErrorObservable.value.map { error: Throwable -> error.localizedMessage.orEmpty() },
        )
        val errorObserver = LambdaObserver(
            { message: String -> binding.errorTextView.text = message },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        errorMessages.subscribe(errorObserver)
        errorObserver.addTo(disposables)
        // Email login, login success and sign-up each arrive as their own NavDirections stream,
        // but each is handled the same way as the general navigation stream.
        val emailLoginObserver = LambdaObserver(
            { directions: NavDirections -> findNavController().navigate(directions) },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        viewModel.navigateToEmailLoginObservable.value.subscribe(emailLoginObserver)
        emailLoginObserver.addTo(disposables)
        val loginSucceededObserver = LambdaObserver(
            { directions: NavDirections -> findNavController().navigate(directions) },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        viewModel.loginSucceededObservable.value.subscribe(loginSucceededObserver)
        loginSucceededObserver.addTo(disposables)
        val signUpObserver = LambdaObserver(
            { directions: NavDirections -> findNavController().navigate(directions) },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        viewModel.navigateToSignUpObservable.value.subscribe(signUpObserver)
        signUpObserver.addTo(disposables)
        // Pops this screen off the back stack each time the close stream emits Unit.
        val closeObserver = LambdaObserver(
            { _: Unit -> findNavController().popBackStack() },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        viewModel.closeObservable.subscribe(closeObserver)
        closeObserver.addTo(disposables)
        // This runs on every onStart, so each return to this screen posts the event again.
        val eventReporter = viewModel.eventTracker
        AnalyticsEventLogger.post(eventReporter, SimpleEventFactoryTask(eventReporter, 3))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)

        // These values are set before the token login below is started, so the view model already
        // holds the source and any onboarding data when that login begins.
        viewModel.loginOptionsSource = args.source
        // A null onboardingData leaves the view model's existing value untouched.
        args.onboardingData?.let { viewModel.onboardingData = it }

        // A Google id token handed over through the navigation arguments logs in right away
        args.googleIdToken?.let { viewModel.loginWithExistingToken(it) }
        binding.toolbar.title.text = resources.getString(2131886452)
        // The toolbar's navigation icon pops the back stack directly, without going through the
        // view model.
        setupToolbar(binding.toolbar.root, onNavigationClick = { findNavController().popBackStack() })
        binding.appleButton.setOnSafeClickListener {
            viewModel.onAppleLoginClicked()
        }
        binding.facebookButton.setOnSafeClickListener {
            // The hosting activity is fetched at click time and handed to the view model with the
            // request.
            viewModel.onFacebookLoginClicked(requireActivity())
        }
        binding.emailButton.setOnSafeClickListener {
            viewModel.onEmailLoginClicked()
        }
    }
}
