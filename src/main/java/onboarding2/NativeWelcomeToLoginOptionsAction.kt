/*
 * Describes navigation from the native welcome card to login options. It packs its three
 * properties and two fixed values into a Bundle. The arguments getter builds a new Bundle on every
 * access and stores each object argument as Parcelable or Serializable, chosen by its class.
 * hashCode and toString include the fixed values.
 */
package onboarding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import java.io.Serializable

data class ActionNativeWelcomeCardFragmentToLoginOptionsFragment(
    val source: LoginOptionsSource,
    val googleIdToken: String?,
    val existingUser: Boolean,
) : NavDirections {

    override val actionId = R.id.action_nativeWelcomeCardFragment_to_loginOptionsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Always false, so this action never asks login options to return to onboarding.
            result.putBoolean(
                "shouldNavigateBackToOnboarding",
                false,
            )
            // onboardingData is always null here, and the casts below only select which Bundle put
            // method is used.
            val bundle = null
            // The checks test classes, not values, so the same branch runs every time. If
            // OnboardingData were neither Parcelable nor Serializable, every read of arguments
            // would throw.
            if (Parcelable::class.java.isAssignableFrom(OnboardingData::class.java))
                result.putParcelable("onboardingData", bundle as Parcelable?)
            else if (Serializable::class.java.isAssignableFrom(OnboardingData::class.java))
                result.putSerializable("onboardingData", bundle as Serializable?)
            else
                throw UnsupportedOperationException(
                    OnboardingData::class.java.name.plus(
                        " must implement Parcelable or Serializable or must be an Enum.",
                    ),
                )
            result.putString("googleIdToken", googleIdToken)
            if (Parcelable::class.java.isAssignableFrom(LoginOptionsSource::class.java))
                result.putParcelable("source", this.source as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(LoginOptionsSource::class.java))
                result.putSerializable("source", this.source as Serializable)
            else
                throw UnsupportedOperationException(
                    LoginOptionsSource::class.java.name.plus(
                        " must implement Parcelable or Serializable or must be an Enum.",
                    ),
                )
            result.putBoolean("existingUser", existingUser)
            return result
        }

    // Fixed arguments (shouldNavigateBackToOnboarding = false, onboardingData = null) still take part.
    override fun hashCode(): Int {
        // 961 is 31 squared, which leaves room for the fixed null onboardingData, whose hash adds
        // 0. Example: when only existingUser differs, the results differ by the Boolean hash
        // codes, 1231 for true and 1237 for false.
        var result = false.hashCode() * 961
        result = (source.hashCode() + result) * 31
        result = (result + (googleIdToken?.hashCode() ?: 0)) * 31
        return existingUser.hashCode() + result
    }

    /**
     * Lists the fixed values first, in the same order as the Bundle keys above.
     */
    override fun toString(): String =
        "ActionNativeWelcomeCardFragmentToLoginOptionsFragment(shouldNavigateBackToOnboarding=false, onboardingData=null, source=" +
            source + ", googleIdToken=" + googleIdToken + ", existingUser=" + existingUser + ")"
}
