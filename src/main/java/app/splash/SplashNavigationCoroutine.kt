/*
 * Routes the splash screen. Signed-in users get their destination from stored settings, and
 * signed-out users from the parallel deep-link and Amplitude resolution. The result becomes one
 * navigation call on the controller found from the fragment's binding root, and the onboarding and
 * native-welcome paths first prepare the session view model. Cancellation is rethrown. Every other
 * exception, including the one for an unmapped destination, is only logged.
 */
package app.splash

import logging.Logger
import app.parcel.OnboardingDestination
import com.dalnolix.geonosis.features.splash.SplashFragment
import androidx.navigation.Navigation
import android.os.Bundle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.NavigationGraphDirections
import androidx.navigation.NavOptions

/**
 * Suspend body run from [SplashFragment]: resolves where the splash screen leads and navigates there.
 * Any failure is logged instead of thrown.
 */
internal class SplashNavigationCoroutine(
    private val fragment: SplashFragment,
) {
    suspend operator fun invoke() {
        try {
                val splashViewModel = fragment.splashViewModel.value

            val intent = fragment.requireActivity().intent
            // The signed-in path waits for the first settings emission. If the source ends without
            // emitting, awaitFirst throws NoSuchElementException, which the catch below logs.
            val destination = if (splashViewModel.accountManager.isSignedIn) {
                splashViewModel.resolveDestination()
            } else {
                // Parallelize Amplitude fetch (with timeout) and deep link resolution
                val resolverJob = withContext(Dispatchers.Main) {
                    // Resolution runs on the main dispatcher and yields the destination value
                    // itself, so the assignment below is that destination.
                    DestinationResolver(
                        viewModel = splashViewModel,
                        intent = intent
                    ).resolve()
                }
                resolverJob
            }

            // Each handled destination leads to exactly one navigate call. ONBOARDING and
            // MINIMAL_ONBOARDING differ only in the graph action index, while HOME uses the
            // generated splash-to-home directions.
            when (destination) {
                OnboardingDestination.ONBOARDING -> {
                    app.core.MainViewModel.prepareOnboarding(
                        fragment.sessionViewModel.value
                    )
                    Logger.e("Navigating to onboarding")
                    Navigation.findNavController(fragment.binding.root).navigate(
                        NavigationGraphDirections.action(5)
                    )
                }
                OnboardingDestination.ONBOARDING_NATIVE_WELCOME -> {
                    app.core.MainViewModel.prepareOnboarding(
                        fragment.sessionViewModel.value
                    )
                    Logger.e("Navigating to native welcome card")
                    // Navigates by destination id with an empty Bundle and no NavOptions, rather
                    // than through a graph action.
                    Navigation.findNavController(fragment.binding.root).navigate(
                        com.dalnolix.geonosis.R.id.welcomeCardFragment,
                        Bundle(),
                        null
                    )
                }
                OnboardingDestination.HOME -> {
                    Logger.e("Navigating to home tab bar")
                    val homeTabBarDirections = ActionSplashFragmentToHomeTabBarFragment()
                    val navController = Navigation.findNavController(fragment.binding.root)
                    navController.navigate(homeTabBarDirections)
                }
                OnboardingDestination.MINIMAL_ONBOARDING -> {
                    Logger.e("Navigating to minimal onboarding")
                    Navigation.findNavController(fragment.binding.root).navigate(
                        NavigationGraphDirections.action(6)
                    )
                }
                OnboardingDestination.ONBOARDING_EXISTING_USER -> {
                    Navigation.findNavController(fragment.binding.root).navigate(
                        NavigationGraphDirections.action(3)
                    )
                }
                else -> {
                    // This throw is caught by the generic handler below, so an unmapped
                    // destination leads to a log entry and no navigation.
                    val msg = "Invalid destination from splash: $destination"
                    throw IllegalStateException(msg.toString())
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates instead of being logged as an error by the
            // generic catch below.
            throw e
        } catch (e: java.lang.Exception) {
            Logger.error(e)
        }
    }
}
