package forgotpassword

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the password-reset confirmation screen: the email the reset was sent to, which the
 * forgot-password screen puts under "email" when it navigates here.
 */
data class ForgotPasswordConfirmationFragmentArgs(val email: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordConfirmationFragmentArgs {
            bundle.classLoader = ForgotPasswordConfirmationFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            return ForgotPasswordConfirmationFragmentArgs(email)
        }
    }
}
