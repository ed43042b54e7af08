/*
 * Reacts to values from a stream on the forgot-password screen. Kind 0 takes an email and
 * navigates to the confirmation screen, passing the email in a Bundle. Any other kind takes Unit
 * and leaves the screen.
 */
package app.lazy2

import android.os.Bundle
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordFragment
import androidx.navigation.Navigation
import io.reactivex.rxjava3.functions.Consumer

class ForgotPasswordCallback(val fragment: ForgotPasswordFragment, val kind: Int) : Consumer<Any> {

    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                // A value that is not a String throws ClassCastException here.
                val email = o as String
                val navBinding = fragment.binding.root
                // findNavController throws if the binding's root view is not inside a navigation
                // host.
                val navController = Navigation.findNavController(navBinding)
                val bundle = Bundle().apply {
                    putString("email", email)
                }
                // Null nav options mean the action's own settings apply.
                navController.navigate(R.id.action_forgotPasswordFragment_to_forgotPasswordConfirmationFragment, bundle, null)
            }
            else -> {
                // The cast only checks that the value is Unit; the value is not used further.
                o as Unit
                val navBinding = fragment.binding.root
                val navController = Navigation.findNavController(navBinding)
                // Only pop when this screen is still the current destination
                if (navController.currentDestination?.id == R.id.forgotPasswordFragment) {
                    navController.popBackStack()
                }
            }
        }
    }
}
