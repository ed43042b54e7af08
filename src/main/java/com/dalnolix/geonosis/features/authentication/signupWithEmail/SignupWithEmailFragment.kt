/*
 * Runs the email sign-up form in one of two modes, chosen by whether the navigation arguments
 * carry a Google account. In Google mode inputOne and inputThree are filled from the account and
 * locked, and only inputTwo gates the action button, which calls finishSigningUpGoogleUser.
 * Otherwise all three inputs feed isFormValid, the action button calls signUpWithEmail, and
 * confirmButton shows a styled log-in link. onStart subscribes to the view model's loading, error
 * and result streams, which show error dialogs, navigate, and close the loading dialog through
 * popLoadingDialog. It can also start a one-time automatic account creation and posts an analytics
 * event.
 */
package com.dalnolix.geonosis.features.authentication.signupWithEmail

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import app.exercise.setup.HiltFragmentBase
import com.dalnolix.geonosis.R
import unnamed.SignupWithEmailFragmentBinding
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import app.session2.RxErrorHandlers
import app.session2.RxErrorHandlers as AlertHelper
import app.analytics4.AnalyticsEventLogger
import app.analytics4.SimpleEventFactoryTask
import android.text.style.TypefaceSpan
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.NavDirections
import app.session2.DisposableLifecycleObserver
import appcontext.ContextHolder
import com.garranor.viewbindingdelegate.viewBinding
import kotlinx.coroutines.CoroutineScope
import extensions.requestFocusWhenReady
import extensions.setClickHandler
import io.reactivex.rxjava3.core.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import app.experiments.ExperimentsStore
import rxutil.addTo
import app.signup.SignupViewModel
import app.signup.SignupWithEmailFragmentArgs
import ui.setToolbarNavigationDefaults

class SignupWithEmailFragment : HiltFragmentBase(24) {
	@Inject
	lateinit var viewModelFactory: AlertHelper

	@Inject
	lateinit var navigationHelper: ContextHolder

	@Inject
	lateinit var personalDetailsHelper: ExperimentsStore

	@Inject
	lateinit var analytics: CoroutineScope

	val binding by viewBinding(SignupWithEmailFragmentBinding::bind)

	private val navArgs: SignupWithEmailFragmentArgs by navArgs()

	/**
	 * Looked up from binding.root on each access, so it can only be used while the view exists.
	 */
	val navController: NavController get() = Navigation.findNavController(binding.root)

	val viewModel: SignupViewModel by viewModels()

	private val disposables = DisposableLifecycleObserver()

	/**
	 * Stops the automatic sign-up in onStart from firing on every restart. It is a plain field and
	 * is not saved, so a recreated fragment instance starts at false again.
	 */
	private var autoCreateRequested = false

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.onboardingData = navArgs.onboardingData
		// Both values must be set here because googleAccount is read back from the view model just
		// below, and onboardingData is read by isFormValid.
		viewModel.googleAccount = navArgs.googleSignInAccount
		disposables.attachTo(lifecycle)

		setToolbarNavigationDefaults(binding.toolbarInclude.root)

		// Starts disabled. Only the text-change listeners added below can enable it.
		binding.actionButton.isEnabled = false

		val googleAccount = viewModel.googleAccount
		if (googleAccount != null) {
			binding.toolbarInclude.title.text = resources.getString(R.string.finish_setting_up_your_account)
			binding.confirmButton.isInvisible = true
			// -1 is View.NO_ID, which clears any explicit next-focus target below inputTwo.
			binding.inputTwo.nextFocusDownId = -1
			binding.inputOne.isEnabled = false
			binding.inputThree.isEnabled = false
			binding.inputOne.setText(googleAccount.email)
			// The display name is shortened to at most 20 characters
			binding.inputThree.setText(googleAccount.displayName?.take(20))
			// In this mode only inputTwo decides the button state, because the other two fields
			// are prefilled and disabled.
			binding.inputTwo.doAfterTextChanged { binding.actionButton.isEnabled = it.toString().isNotEmpty() }

			binding.actionButton.setClickHandler {
				viewModel.finishSigningUpGoogleUser(googleAccount, binding.inputTwo.text.toString())
			}

			binding.inputTwo.requestFocusWhenReady()
		} else {
			binding.toolbarInclude.title.text = resources.getString(2131886680)
			binding.confirmButton.isInvisible = false

			binding.actionButton.setClickHandler {
				viewModel.signUpWithEmail(binding.inputTwo.text.toString(), binding.inputOne.text.toString(), binding.inputThree.text.toString())
			}

			val onboardingData = viewModel.onboardingData
			// If onboardingData is null, the check is null is NoFirstName, which is false, so
			// inputTwo is hidden and inputOne gets focus.
			if (onboardingData?.firstNameOption is OnboardingData.FirstNameOption.NoFirstName) {
				binding.inputTwo.visibility = View.VISIBLE
				binding.inputTwo.requestFocusWhenReady()
			} else {
				binding.inputTwo.visibility = View.GONE
				binding.inputOne.requestFocusWhenReady()
			}
			// Each field recomputes the validity of the whole form, so an edit in any one of them
			// updates the button.
			binding.inputTwo.doAfterTextChanged { binding.actionButton.isEnabled = isFormValid(this) }
			binding.inputOne.doAfterTextChanged { binding.actionButton.isEnabled = isFormValid(this) }
			binding.inputThree.doAfterTextChanged { binding.actionButton.isEnabled = isFormValid(this) }

			binding.confirmButton.run {
				val message = getString(R.string.already_have_an_account)
				val button = getString(R.string.log_in)
				val text = "$message $button"
				val spannable = SpannableString(text)
				// The span runs from message.length to the end of the text, so it covers the
				// joining space plus the button word. For example, a 5-character message and a
				// 6-character button give a 12-character text with indices 5 to 12 styled.
				spannable.setSpan(
					TypefaceSpan(Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.mind_grotesk), Typeface.NORMAL)),
					message.length,
					text.length,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				spannable.setSpan(
					ForegroundColorSpan(requireContext().getColor(R.color.e18_blue)),
					message.length,
					text.length,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				this.text = spannable
			}

			// An existing account goes to the log-in options.
			binding.confirmButton.setClickHandler { navController.navigate(R.id.action_signupWithEmailFragment_to_loginOptionsFragment) }
		}
	}

	override fun onStart() {
		super.onStart()
		// Only String events open an error dialog. Any other event passes through with no effect
		// here.
		Observable.merge(
			viewModel.loadingState.doOnNext { popLoadingDialog() },
			viewModel.errorState,
		).subscribe { event -> if (event is String) RxErrorHandlers.showErrorDialog(requireContext(), event) }.addTo(disposables)

		// The loading dialog is closed first, so the directions are navigated from this screen and
		// not from the dialog.
		viewModel.signupResult.subscribe { directions: NavDirections -> popLoadingDialog(); navController.navigate(directions) }.addTo(disposables)

		viewModel.newUserState.value.subscribe { popLoadingDialog() }.addTo(disposables)

		// Opens the loading dialog as a destination, which the streams subscribed above close
		// again through popLoadingDialog.
		viewModel.loginState.value.subscribe { navController.navigate(R.id.action_signupWithEmailFragment_to_loadingDialogFragment) }.addTo(disposables)

		viewModel.combinedState.subscribe { popLoadingDialog() }.addTo(disposables)

		// Creates an account with a generated email and password when requested by the navigation arguments
		if (navArgs.shouldAutoCreateAccount != null && !autoCreateRequested) {
			autoCreateRequested = true
			viewModel.signUpWithEmail(
				firstName = (navArgs.onboardingData.firstNameOption as OnboardingData.FirstNameOption.FirstName).firstName,
				email =
					"android_autocreate_${SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date())}@accounts.example",
				password = UUID.randomUUID().toString().take(8)
			)
		}

		// Sent on every start of the fragment.
		AnalyticsEventLogger.post(viewModel.eventTracker, SimpleEventFactoryTask(viewModel.eventTracker, 0))
	}

	/** Goes up only while the loading dialog is on top. */
	private fun popLoadingDialog() {
		// A null current destination gives a null id, so nothing happens. Because the check comes
		// first, the several streams that call this can never pop the sign-up screen itself.
		if (navController.currentDestination?.id == R.id.loadingDialogFragment) navController.navigateUp()
	}

	companion object {
		/**
		 * Trace of the two cases: with NoFirstName and an empty inputTwo the result is false. With
		 * any other option, or with no onboarding data, inputTwo is ignored and only inputOne and
		 * inputThree must be non-empty.
		 */
		@JvmStatic
		fun isFormValid(frag: SignupWithEmailFragment): Boolean {
			return (if (frag.viewModel.onboardingData?.firstNameOption !is OnboardingData.FirstNameOption.NoFirstName) {
				true
			} else {
				frag.binding.inputTwo.text.toString().isNotEmpty()
			}) && frag.binding.inputOne.text.toString().isNotEmpty() && frag.binding.inputThree.text.toString().isNotEmpty()
		}
	}
}
