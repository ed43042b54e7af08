/*
 * Rebuilds the navigation arguments from a Bundle by reading the one required onboardingData
 * entry, checking its type, presence and non-null value, then wrapping it.
 */
package app.belvorio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import java.io.Serializable

public data class BelvoRioFragmentArgs(
    public val onboardingData: OnboardingData
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BelvoRioFragmentArgs {
            // Set before reading so the bundle can unmarshal OnboardingData with this class's
            // loader.
            bundle.classLoader = BelvoRioFragmentArgs::class.java.classLoader
            val __onboardingData : OnboardingData?
            if (bundle.containsKey("onboardingData")) {
                if (Parcelable::class.java.isAssignableFrom(OnboardingData::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnboardingData::class.java)) {
                    __onboardingData = bundle.get("onboardingData") as OnboardingData?
                } else {
                    throw UnsupportedOperationException(OnboardingData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A bundle without the key fails here, since the argument has no default.
                throw IllegalArgumentException("Required argument \"onboardingData\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is also rejected, so the constructor only ever
            // gets a value.
            if (__onboardingData == null) {
                throw IllegalArgumentException("Argument \"onboardingData\" is marked as non-null but was passed a null value.")
            }
            return BelvoRioFragmentArgs(__onboardingData)
        }
    }
}
