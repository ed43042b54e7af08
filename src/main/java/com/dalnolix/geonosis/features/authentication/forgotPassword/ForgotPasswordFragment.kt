/*
 * Lets the user request a password reset by email. Text edits and the reset click go to the view
 * model, and four streams subscribed in onStart come back: navigation, an error message for the
 * email field, a loading flag that locks the field, and a flag that enables the reset button. The
 * button starts disabled in onViewCreated, which runs before onStart, so it stays off until the
 * view model emits true on the enabled stream.
 */
package com.dalnolix.geonosis.features.authentication.forgotPassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.exercise.setup.HiltFragmentBase
import unnamed.ForgotPasswordFragmentBinding
import app.lazy2.ResourceViewModel
import javax.inject.Inject
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import app.session2.DisposableLifecycleObserver
import app.session2.RxErrorHandlers
import rxutil.addTo
import androidx.core.widget.doAfterTextChanged
import toolbar.setupToolbar
import extensions.setClickHandler as setOnSafeClickListener
import com.garranor.viewbindingdelegate.viewBinding

class ForgotPasswordFragment : HiltFragmentBase(11) {
    @JvmField
    @Inject
    var helper: RxErrorHandlers? = null

    val binding: ForgotPasswordFragmentBinding by viewBinding(ForgotPasswordFragmentBinding::bind)
    private val viewModel: ResourceViewModel by viewModels()
    private val disposables = DisposableLifecycleObserver()

    override fun onStart() {
        super.onStart()
        val navigationObserver = LambdaObserver(
            { directions: NavDirections -> findNavController().navigate(directions) },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        viewModel.navigationObservable.value.subscribe(navigationObserver)
        navigationObserver.addTo(disposables)
        // Setting a message shows the EditText's error indicator on the email field.
        val errorObserver = LambdaObserver(
            { message: String -> binding.emailEditText.error = message },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        viewModel.errorObservable.value.subscribe(errorObserver)
        errorObserver.addTo(disposables)
        // The field is disabled while loading is true and enabled again when it is false; the
        // reset button is left to the enabled stream.
        val loadingObserver = LambdaObserver(
            { isLoading: Boolean -> binding.emailEditText.isEnabled = !isLoading },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        viewModel.isLoadingObservable.value.subscribe(loadingObserver)
        loadingObserver.addTo(disposables)
        val submitEnabledObserver = LambdaObserver(
            { enabled: Boolean -> binding.resetPasswordButton.isEnabled = enabled },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        viewModel.isSubmitEnabledObservable.value.subscribe(submitEnabledObserver)
        submitEnabledObserver.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)
        binding.toolbarBinding.title.text = resources.getString(2131886664)
        setupToolbar(binding.toolbarBinding.root)
        binding.resetPasswordButton.isEnabled = false
        // This fires after each edit; a null Editable becomes an empty string, so the view model
        // always gets a non-null value.
        binding.emailEditText.doAfterTextChanged { viewModel.onEmailChanged(it?.toString().orEmpty()) }
        binding.resetPasswordButton.setOnSafeClickListener {
            // Sends the field's text as it is at click time, separately from the last value passed
            // to onEmailChanged.
            viewModel.forgotPassword(binding.emailEditText.text.toString())
        }
    }
}
