/*
 * Reads the screen's one required argument back out of a navigation Bundle, and fails at once when
 * it is missing, null, or of a type a Bundle cannot hold.
 */
package app.signupoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import java.io.Serializable

public data class SignupOptionsFragmentArgs(
    public val onboardingData: OnboardingData,
) : NavArgs {

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): SignupOptionsFragmentArgs {
            // The class loader is set first so that values of this app's classes can be rebuilt
            // when the Bundle is read.
            bundle.classLoader = SignupOptionsFragmentArgs::class.java.classLoader
            val __onboardingData : OnboardingData?
            if (bundle.containsKey("onboardingData")) {
                if (Parcelable::class.java.isAssignableFrom(OnboardingData::class.java) ||
                    Serializable::class.java.isAssignableFrom(OnboardingData::class.java)) {
                    // A value of another type under this key fails the cast with
                    // ClassCastException.
                    __onboardingData = bundle.get("onboardingData") as OnboardingData?
                } else {
                    throw UnsupportedOperationException(OnboardingData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is an error, just like a missing key.
                if (__onboardingData == null) {
                    throw IllegalArgumentException("Argument \"onboardingData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onboardingData\" is missing and does not have an android:defaultValue")
            }
            return SignupOptionsFragmentArgs(__onboardingData)
        }
    }
}
