/*
 * Handles an Rx event for the sign-up options screen. With mode 1 it shows an error dialog, first
 * leaving the email flow if that is on top, and any other mode navigates by a fixed destination
 * id; apply returns a string resource.
 */
package app.signupoptions

import androidx.navigation.fragment.findNavController
import app.session2.RxErrorHandlers
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class SignupOptionsAlertHandler(
    val fragment: SignupOptionsFragment,
    val mode: Int,
) : Consumer<Any>, Function<Unit, String> {

    override fun accept(error: Any) {
        when (mode) {
            1 -> {
                // Mode 1 expects the error as a String, and any other type throws
                // ClassCastException.
                error as String
                val navController = fragment.findNavController()
                if (navController.currentDestination?.id == R.id.emailAuthFlow) {
                    navController.popBackStack()
                }
                RxErrorHandlers.showErrorDialog(fragment.requireContext(), error)
            }
            else -> {
                fragment.findNavController().navigate(2131361978)
            }
        }
    }

    override fun apply(it: Unit): String = fragment.getString(2131886317)
}
