package com.dalnolix.geonosis.features.authentication.loginOptions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.exercise.setup.HiltFragmentBase
import unnamed.LoginOptionsFragmentBinding
import ec.e_2
import events.EventReporter
import javax.inject.Inject
import jc.b
import rx.operators.f_2
import login.Factory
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
    lateinit var loginHelper: Factory

    @Inject
    lateinit var authHelper: RxErrorHandlers

    val binding: LoginOptionsFragmentBinding by viewBinding(LoginOptionsFragmentBinding::bind)

    private val args: LoginOptionsFragmentArgs by navArgs()

    val viewModel: LoginViewModel by viewModels()

    private val disposables = DisposableLifecycleObserver()

    override fun onStart() {
        super.onStart()
        val navigationObserver = f_2(
            { directions: NavDirections -> findNavController().navigate(directions) },
            b.e
        )
        viewModel.navigationObservable.value.p(navigationObserver)
        navigationObserver.addTo(disposables)
        // All error sources end up in the same error text
        val errorMessages = e_2.m(
            viewModel.loginErrorObservable.j { error: Throwable -> error.localizedMessage.orEmpty() },
            viewModel.errorMessageObservable,
            viewModel.appleLoginErrorObservable.value.j { error: Throwable -> error.localizedMessage.orEmpty() },
            viewModel.facebookLoginErrorObservable.value.j { error: Throwable -> error.localizedMessage.orEmpty() },
        )
        // A throwable with no localized message becomes an empty string, which clears the error
        // text.
        val errorObserver = f_2(
            { message: String -> binding.errorTextView.text = message },
            b.e
        )
        errorMessages.p(errorObserver)
        errorObserver.addTo(disposables)
        // Email login, login success and sign-up each have their own stream, but every one just
        // navigates to the emitted directions.
        val emailLoginObserver = f_2(
            { directions: NavDirections -> findNavController().navigate(directions) },
            b.e
        )
        viewModel.navigateToEmailLoginObservable.value.p(emailLoginObserver)
        emailLoginObserver.addTo(disposables)
        val loginSucceededObserver = f_2(
            { directions: NavDirections -> findNavController().navigate(directions) },
            b.e
        )
        viewModel.loginSucceededObservable.value.p(loginSucceededObserver)
        loginSucceededObserver.addTo(disposables)
        val signUpObserver = f_2(
            { directions: NavDirections -> findNavController().navigate(directions) },
            b.e
        )
        viewModel.navigateToSignUpObservable.value.p(signUpObserver)
        signUpObserver.addTo(disposables)
        // Close leaves by popping the back stack instead of navigating to a destination.
        val closeObserver = f_2(
            { _: Unit -> findNavController().popBackStack() },
            b.e
        )
        viewModel.closeObservable.p(closeObserver)
        closeObserver.addTo(disposables)
        // The report is posted on every start, so returning to this screen reports another view.
        val eventReporter = viewModel.eventReporter
        EventReporter.post(eventReporter) {
            eventReporter.reportLoginOptionsScreenViewed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.bind(lifecycle)

        // Source and mode are copied from the arguments before any button can be clicked.
        viewModel.loginSource = args.loginSource
        viewModel.loginMode = args.loginMode

        // An error handed over through the navigation arguments is shown right away
        args.errorMessage?.let {
            // 0 is View.VISIBLE. This runs on every view creation, so the passed-in error is shown
            // again after recreation.
            binding.errorTextView.visibility = 0
            viewModel.showError(it)
        }
        binding.toolbar.title.text = resources.getString(2131886452)
        // Toolbar navigation pops the back stack, the same as closeObservable.
        setupToolbar(binding.toolbar.root, onNavigationClick = { findNavController().popBackStack() })
        binding.appleButton.setOnSafeClickListener {
            viewModel.onAppleLoginClicked()
        }
        binding.facebookButton.setOnSafeClickListener {
            viewModel.onFacebookLoginClicked()
        }
        binding.emailButton.setOnSafeClickListener {
            viewModel.onEmailLoginClicked()
        }
    }
}
