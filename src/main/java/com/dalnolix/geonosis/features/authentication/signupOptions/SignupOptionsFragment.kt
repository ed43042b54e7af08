/*
 * Runs the sign-up options screen. In onViewCreated it passes the onboarding data from the
 * navigation arguments to the view model, sets the toolbar, and gives a title text and three
 * buttons each a SignupOptionsClickHandler built from this fragment and its own index. In onStart
 * it subscribes to the view model's streams, sending four of them into one merged subscriber, and
 * keeps every subscription in a DisposableLifecycleObserver attached to the fragment lifecycle. It
 * then posts an analytics event. onSignupFinished is the exit that navigates to the
 * onboarding-done destination.
 */
package com.dalnolix.geonosis.features.authentication.signupOptions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.exercise.setup.HiltFragmentBase
import com.dalnolix.geonosis.R
import unnamed.SignupOptionsFragmentBinding
import app.session2.RxErrorHandlers as AlertHelper
import app.analytics4.AnalyticsEventLogger
import app.analytics4.SimpleEventFactoryTask
import app.session2.DisposableLifecycleObserver
import com.garranor.viewbindingdelegate.viewBinding
import extensions.setClickHandler
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import rxutil.addTo
import app.signupoptions.OnboardingViewModel
import app.signupoptions.SignupOptionsAlertHandler
import app.signupoptions.SignupOptionsClickHandler
import app.signupoptions.SignupOptionsFragmentArgs
import app.signupoptions.SignupOptionsGoogleSignInHandler
import app.signupoptions.SignupOptionsPurchaseHandler
import ui.setToolbarNavigationDefaults

class SignupOptionsFragment : HiltFragmentBase(22) {
	@Inject
	lateinit var viewModelFactory: AlertHelper

	val binding by viewBinding(SignupOptionsFragmentBinding::bind)

	private val navArgs: SignupOptionsFragmentArgs by navArgs()

	val viewModel: OnboardingViewModel by viewModels()

	private val disposables = DisposableLifecycleObserver()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		disposables.attachTo(lifecycle)
		// Runs in onViewCreated, which comes before onStart, so the view model has its onboarding
		// data before any stream below is subscribed.
		viewModel.onboardingData = navArgs.onboardingData

		binding.toolbarInclude.title.text = resources.getString(R.string.lets_get_you_set_up)
		setToolbarNavigationDefaults(binding.toolbarInclude.root)

		// All four views use the same handler class, told apart only by the index passed with the
		// fragment.
		binding.titleText.setClickHandler(SignupOptionsClickHandler(this, 0))

		binding.thirdButton.setClickHandler(SignupOptionsClickHandler(this, 1))

		binding.secondButton.setClickHandler(SignupOptionsClickHandler(this, 2))

		binding.firstButton.setClickHandler(SignupOptionsClickHandler(this, 3))
	}

	override fun onStart() {
		super.onStart()

		// With merge, an error from any of these four streams ends the shared subscription for all
		// of them. Each handler maps its failure to its error message for the shared subscriber.
		Observable.merge(
			viewModel.googleLoginFlow.map(SignupOptionsAlertHandler(this, 0)),
			viewModel.signUpStateFlow,
			viewModel.lazyPurchaseEvent.value.map(SignupOptionsPurchaseHandler(this, 0)),
			viewModel.lazyBillingEvent.value.map(SignupOptionsGoogleSignInHandler(this, 0)),
		).subscribe(SignupOptionsAlertHandler(this, 1)).addTo(disposables)

		// These subscriptions are made in onStart, so they are made again each time the fragment
		// starts. The observer attached in onViewCreated holds each of them.
		viewModel.lazyOnboardingEvent.value.subscribe(SignupOptionsPurchaseHandler(this, 1)).addTo(disposables)

		viewModel.lazyDataEvent.value.subscribe(SignupOptionsGoogleSignInHandler(this, 1)).addTo(disposables)

		viewModel.lazyAuthEvent.value.subscribe(SignupOptionsAlertHandler(this, 2)).addTo(disposables)

		viewModel.signInResults.subscribe(SignupOptionsPurchaseHandler(this, 2)).addTo(disposables)

		viewModel.lazyStatusEvent.value.subscribe(SignupOptionsGoogleSignInHandler(this, 2)).addTo(disposables)

		// Posted from onStart, so this event is sent each time the fragment starts, not once per
		// screen.
		AnalyticsEventLogger.post(viewModel.eventTracker, SimpleEventFactoryTask(viewModel.eventTracker, 3))
	}

	/** The sign-up has ended without a paywall: on to the end of the onboarding. */
	fun onSignupFinished() {
		// Resolves the controller through the fragment hierarchy rather than through a view, so it
		// does not depend on the binding.
		androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_signupOptionsFragment_to_onboardingDoneFragment)
	}
}
