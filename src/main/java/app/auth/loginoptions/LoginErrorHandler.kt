/*
 * Handles two jobs chosen by type. With type 1, accept treats t as an error message, drops the
 * log-in destination if it is on top of the stack, and shows the message in an error dialog. With
 * any other type, accept ignores t and navigates to the loading destination. apply ignores its
 * input and returns a fixed string resource from the fragment.
 */
package app.auth.loginoptions

import androidx.navigation.fragment.findNavController
import app.util.BundleHelper
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment
import hc.c_2
import hc.e_2

/**
 * Merged lambda for handling errors and showing the loading screen.
 * @param type 1 = show error, otherwise = navigate to the loading screen
 */
class LoginErrorHandler(
    private val type: Int,
    private val fragment: LoginOptionsFragment
) : c_2<Any>, e_2<Any, Any> {
    override fun accept(t: Any) {
        when (type) {
            1 -> {
                val errorMessage = t as String
                with(fragment) {
                    val controller = findNavController()
                    val currentDest = controller.currentDestination
                    // The pop happens only when the top destination is the log-in one, so other
                    // screens stay on the stack. A null current destination skips the pop, and the
                    // dialog is shown either way.
                    if (currentDest != null && currentDest.id == R.id.log_in_destination) {
                        controller.popBackStack()
                    }
                    alertHelper.showErrorDialog(requireContext(), errorMessage)
                }
            }
            else -> {
                Kd.c_2.a.a("[CREDENTIAL_DEBUG] navigateToLoadingScreen")
                fragment.run {
                    BundleHelper.navigate(R.id.loading_destination, findNavController())
                }
            }
        }
    }

    override fun apply(t: Any): Any {
        return fragment.getString(2131886314)
    }
}
