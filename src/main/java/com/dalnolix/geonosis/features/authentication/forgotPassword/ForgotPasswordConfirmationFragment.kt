/*
 * Confirms a password reset request by showing the email address from the navigation arguments
 * under a titled toolbar. The confirm button only reports the click to the view model. Any screen
 * change comes back through the view model's navigation stream, which onStart subscribes to and
 * turns into nav controller calls. That observer is registered with disposables, which
 * onViewCreated attaches to the fragment lifecycle before onStart runs.
 */
package com.dalnolix.geonosis.features.authentication.forgotPassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.exercise.setup.HiltFragmentBase
import unnamed.ForgotPasswordConfirmationFragmentBinding
import forgotpassword.ForgotPasswordConfirmationFragmentArgs
import app.lazy2.ScopedViewModel
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import app.session2.DisposableLifecycleObserver
import rxutil.addTo
import toolbar.setupToolbar
import extensions.setClickHandler as setOnSafeClickListener
import com.garranor.viewbindingdelegate.viewBinding

class ForgotPasswordConfirmationFragment : HiltFragmentBase(10) {
    private val viewModel: ScopedViewModel by viewModels()
    val binding: ForgotPasswordConfirmationFragmentBinding by viewBinding(ForgotPasswordConfirmationFragmentBinding::bind)
    private val args: ForgotPasswordConfirmationFragmentArgs by navArgs()
    private val disposables = DisposableLifecycleObserver()

    override fun onStart() {
        super.onStart()
        val navigationObserver = LambdaObserver(
            { directions: NavDirections -> findNavController().navigate(directions) },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        // Each emitted NavDirections is navigated to directly. No error handler is given, so a
        // stream error goes to RxJava's global error hook.
        viewModel.navigationObservable.value.subscribe(navigationObserver)
        navigationObserver.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)
        binding.toolbar.title.text = resources.getString(2131886664)
        setupToolbar(binding.toolbar.root)
        binding.emailTextView.text = args.email
        binding.confirmButton.setOnSafeClickListener {
            viewModel.onConfirmClicked()
        }
    }
}
