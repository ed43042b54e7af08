/*
 * Reads the email signup screen's navigation arguments out of a Bundle into a value object.
 * fromBundle requires the onboardingData and googleSignInAccount keys and lets
 * shouldAutoCreateAccount be missing. It checks that each type is Parcelable or Serializable
 * before reading that key.
 */
package app.signup

import android.os.Bundle
import android.os.Parcelable
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import java.io.Serializable

data class SignupWithEmailFragmentArgs(
    val onboardingData: OnboardingData,
    val googleSignInAccount: GoogleSignInAccount?,
    val shouldAutoCreateAccount: AutoCreateOptions?,
) : androidx.navigation.NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SignupWithEmailFragmentArgs {
            // The class loader is set first so that Parcelable values in the bundle can be
            // unpacked with this app's classes.
            bundle.classLoader = SignupWithEmailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("onboardingData")) {
                throw IllegalArgumentException("Required argument \"onboardingData\" is missing and does not have an android:defaultValue")
            }
            val onboardingData: OnboardingData
            // The type check comes before the read, so an unsupported type fails with
            // UnsupportedOperationException rather than a cast error.
            if (!Parcelable::class.java.isAssignableFrom(OnboardingData::class.java) &&
                !Serializable::class.java.isAssignableFrom(OnboardingData::class.java)
            ) {
                throw UnsupportedOperationException("${OnboardingData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A key that is present but holds null is rejected, so onboardingData is never
                // null in the result.
                onboardingData = bundle.get("onboardingData") as OnboardingData?
                    ?: throw IllegalArgumentException("Argument \"onboardingData\" is marked as non-null but was passed a null value.")
                val shouldAutoCreateAccount: AutoCreateOptions?
                if (bundle.containsKey("shouldAutoCreateAccount")) {
                    if (!Parcelable::class.java.isAssignableFrom(AutoCreateOptions::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AutoCreateOptions::class.java)
                    ) {
                        throw UnsupportedOperationException("${AutoCreateOptions::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        shouldAutoCreateAccount = bundle.get("shouldAutoCreateAccount") as AutoCreateOptions?
                    }
                } else {
                    shouldAutoCreateAccount = null
                }
                // The key must exist, but its value may be null. For example, a key mapped to null
                // gives a null account, while omitting the key throws.
                if (!bundle.containsKey("googleSignInAccount")) {
                    throw IllegalArgumentException("Required argument \"googleSignInAccount\" is missing and does not have an android:defaultValue")
                }
                if (!Parcelable::class.java.isAssignableFrom(GoogleSignInAccount::class.java) &&
                    !Serializable::class.java.isAssignableFrom(GoogleSignInAccount::class.java)
                ) {
                    throw UnsupportedOperationException("${GoogleSignInAccount::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The constructor takes onboardingData, then the account, then the auto-create
                    // option, which is not the order the bundle is read in.
                    return SignupWithEmailFragmentArgs(
                        onboardingData,
                        bundle.get("googleSignInAccount") as GoogleSignInAccount?,
                        shouldAutoCreateAccount,
                    )
                }
            }
        }
    }
}
