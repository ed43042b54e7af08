/*
 * Shows the splash screen and, on every start, runs SplashNavigationCoroutine with this fragment
 * in a coroutine tied to the view lifecycle. The two view model fields hold Lazy wrappers, so
 * neither view model exists until its value is read.
 */
package com.dalnolix.geonosis.features.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.exercise.setup.HiltFragmentBase
import app.core.MainViewModel
import app.databinding.CoordinatorBinding as SplashFragmentBinding
import app.session2.DisposableLifecycleObserver
import kotlinx.coroutines.launch
import logging.Logger
import app.splash.SplashNavigationCoroutine
import app.splash.SplashViewModel
import com.garranor.viewbindingdelegate.viewBinding

class SplashFragment : HiltFragmentBase(29) {

    val binding: SplashFragmentBinding by viewBinding { SplashFragmentBinding.bind(it) }

    /**
     * Assigned without by, so this field is a Lazy; callers read .value, which creates the
     * fragment-scoped instance on first access.
     */
    internal val splashViewModel = viewModels<SplashViewModel>()
    // Lazy viewModel injection
    val sessionViewModel = activityViewModels<MainViewModel>()

    private val lifecycleObserver = DisposableLifecycleObserver()

    override fun usesDefaultInsets(): Boolean = false

    override fun onStart() {
        super.onStart()
        // The view lifecycle's scope cancels the coroutine when the view is destroyed; since
        // onStart runs after every stop, each start launches a new SplashNavigationCoroutine.
        viewLifecycleOwner.lifecycleScope.launch {
            SplashNavigationCoroutine(this@SplashFragment)()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log("Splash Fragment displayed")
        // Attaches to the fragment's lifecycle rather than viewLifecycleOwner's, once per view
        // creation.
        lifecycleObserver.attachTo(lifecycle)
    }
}
