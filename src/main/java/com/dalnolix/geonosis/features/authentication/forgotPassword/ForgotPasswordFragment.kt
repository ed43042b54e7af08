package com.dalnolix.geonosis.features.authentication.forgotPassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.exercise.setup.HiltFragmentBase
import unnamed.ForgotPasswordFragmentBinding
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordViewModel
import javax.inject.Inject
import jc.b
import rx.operators.f_2
import app.session2.DisposableLifecycleObserver
import app.session2.RxErrorHandlers
import rxutil.addTo
import text.TextWatcherAdapter
import toolbar.setupToolbar
import ui.setOnSafeClickListener
import com.garranor.viewbindingdelegate.viewBinding

class ForgotPasswordFragment : HiltFragmentBase(11) {
    @JvmField
    @Inject
    var helper: RxErrorHandlers? = null

    val binding: ForgotPasswordFragmentBinding by viewBinding(ForgotPasswordFragmentBinding::bind)
    private val viewModel: ForgotPasswordViewModel by viewModels()
    private val disposables = DisposableLifecycleObserver()

    override fun onStart() {
        super.onStart()
        val navigationObserver = f_2(
            { directions: NavDirections -> findNavController().navigate(directions) },
            b.e
        )
        viewModel.navigationObservable.value.p(navigationObserver)
        navigationObserver.addTo(disposables)
        // Errors are shown on the email field itself rather than in a separate view.
        val errorObserver = f_2(
            { message: String -> binding.emailEditText.error = message },
            b.e
        )
        viewModel.errorObservable.value.p(errorObserver)
        errorObserver.addTo(disposables)
        // While a request is loading, the email field is disabled so the input cannot change
        // mid-request.
        val loadingObserver = f_2(
            { isLoading: Boolean -> binding.emailEditText.isEnabled = !isLoading },
            b.e
        )
        viewModel.isLoadingObservable.value.p(loadingObserver)
        loadingObserver.addTo(disposables)
        val submitEnabledObserver = f_2(
            { enabled: Boolean -> binding.resetPasswordButton.isEnabled = enabled },
            b.e
        )
        viewModel.isSubmitEnabledObservable.value.p(submitEnabledObserver)
        submitEnabledObserver.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.bind(lifecycle)
        binding.toolbarBinding.title.text = resources.getString(2131886664)
        setupToolbar(binding.toolbarBinding.root)
        // Submit starts disabled because the enabled-state observer is only subscribed later, in
        // onStart.
        binding.resetPasswordButton.isEnabled = false
        binding.emailEditText.addTextChangedListener(
            TextWatcherAdapter(2, this)
        )
        binding.resetPasswordButton.setOnSafeClickListener {
            // The field text is read at click time and passed to the view model untrimmed.
            viewModel.forgotPassword(binding.emailEditText.text.toString())
        }
    }
}
