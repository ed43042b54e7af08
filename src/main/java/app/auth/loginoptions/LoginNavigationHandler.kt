/*
 * Routes the login-options fragment to its next screen. With type 1, accept ignores t and opens
 * log-in-with-email with empty credentials. With any other type, accept reads an
 * OnboardingDestinationData, removes the log-in destination if it is on top of the stack, and
 * picks a navigation target from its onboardingDestination. apply ignores its input and returns a
 * fixed string resource from the fragment.
 */
package app.auth.loginoptions

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.navigation.NumberUtils
import app.onboarding.OnboardingDestination
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment
import hc.c_2
import hc.e_2
import onboarding2.OnboardingDestinationData

/**
 * Merged lambda for navigating to the next destination and message mapping.
 * @param type 1 = navigate to log in with email, otherwise = navigate to the onboarding destination
 */
class LoginNavigationHandler(
    private val type: Int,
    private val fragment: LoginOptionsFragment
) : c_2<Any>, e_2<Any, Any> {
    override fun accept(t: Any) {
        when (type) {
            1 -> {
                with(fragment) {
                    val navController = findNavController()
                    val direction = R.id.action_login_options_fragment_to_log_in_with_email_fragment
                    // The email and password keys are present but hold null, so the target screen
                    // receives explicit nulls rather than missing keys.
                    val args = Bundle().apply {
                        putString("email", null)
                        putString("password", null)
                    }
                    navController.navigate(direction, args, null)
                }
            }
            else -> {
                // A t of any other type fails this cast with a ClassCastException before any
                // navigation happens.
                val onboardingDestinationData = t as OnboardingDestinationData
                Kd.c_2.a.a("[CREDENTIAL_DEBUG] navigateToDestination")
                with(fragment) {
                    val navController = findNavController()
                    val currentDest = navController.currentDestination
                    // Popping the log-in destination first means it does not stay on the back
                    // stack under the screen navigated to below.
                    if (currentDest != null && currentDest.id == R.id.log_in_destination) {
                        navController.popBackStack()
                    }

                    when (onboardingDestinationData.onboardingDestination) {
                        // Reaching the welcome destination from this screen is treated as a broken
                        // state: accept throws, and no navigation takes place.
                        OnboardingDestination.ONBOARDING_WELCOME -> {
                            val errorMessage =
                                "Invalid onboarding destination on login with options: ${onboardingDestinationData.onboardingDestination}"
                            throw IllegalStateException(errorMessage.toString())
                        }

                        // Goes to the email log-in screen through the action defined from the
                        // pre-target-launched dialog, passing an empty argument Bundle.
                        OnboardingDestination.LOGIN_OPTIONS -> {
                            val navController2 = findNavController()
                            val direction = R.id.action_to_log_in_with_email_fragment_from_pre_target_launched_dialog
                            val args = Bundle()
                            navController2.navigate(direction, args, null)
                        }

                        OnboardingDestination.AUTOMATED_PAYWALL -> {
                            findNavController().navigate(CloseableRegistry())
                        }

                        // TARGET_LAUNCHED_DIALOG and HOME both navigate with the directions built
                        // from 6; STICK_WITH_US uses 3.
                        OnboardingDestination.TARGET_LAUNCHED_DIALOG -> {
                            findNavController().navigate(NumberUtils.createDirections(6))
                        }

                        OnboardingDestination.CLOSING_MESSAGE -> {
                            val navController2 = findNavController()
                            val direction = R.id.closing_message
                            val args = Bundle()
                            navController2.navigate(direction, args, null)
                        }

                        OnboardingDestination.HOME -> {
                            findNavController().navigate(NumberUtils.createDirections(6))
                        }

                        OnboardingDestination.STICK_WITH_US -> {
                            findNavController().navigate(NumberUtils.createDirections(3))
                        }
                    }
                }
            }
        }
    }

    override fun apply(t: Any): Any {
        return fragment.getString(2131886315)
    }
}
