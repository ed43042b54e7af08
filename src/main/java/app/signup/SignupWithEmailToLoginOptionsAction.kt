/*
 * Describes the navigation from email sign-up to the login options screen, carrying the onboarding
 * data and the source. Three more arguments are fixed: no return to onboarding, no Google id token
 * and not an existing user. Equality and hashing therefore depend only on the two constructor
 * values. The bundle is rebuilt on every read of arguments.
 */
package app.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import java.io.Serializable

class SignupWithEmailToLoginOptionsAction(
    val onboardingData: OnboardingData?,
    val source: LoginOptionsSource,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_signupWithEmailFragment_to_loginOptionsFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("shouldNavigateBackToOnboarding", false)
            // Parcelable is tried first, then Serializable; a type implementing neither throws
            // here, when arguments is read, not when the action is built.
            if (Parcelable::class.java.isAssignableFrom(OnboardingData::class.java)) {
                putParcelable("onboardingData", onboardingData)
            } else if (Serializable::class.java.isAssignableFrom(OnboardingData::class.java)) {
                putSerializable("onboardingData", onboardingData as Serializable?)
            } else {
                throw UnsupportedOperationException(OnboardingData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("googleIdToken", null)
            // The source follows the same rule as the onboarding data.
            if (Parcelable::class.java.isAssignableFrom(LoginOptionsSource::class.java)) {
                putParcelable("source", source)
            } else if (Serializable::class.java.isAssignableFrom(LoginOptionsSource::class.java)) {
                putSerializable("source", source)
            } else {
                throw UnsupportedOperationException(LoginOptionsSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("existingUser", false)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as SignupWithEmailToLoginOptionsAction

        // The fixed arguments are the same for every instance, so only these two fields are
        // compared.
        if (onboardingData != other.onboardingData) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the arguments in bundle order, starting from shouldNavigateBackToOnboarding;
        // false hashes to 1237 on the JVM, and a null onboardingData adds 0.
        var result = false.hashCode()
        result = 31 * result + (onboardingData?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        // googleIdToken is always null and contributes 0
        result = 31 * result
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSignupWithEmailFragmentToLoginOptionsFragment(shouldNavigateBackToOnboarding=false, " +
                "onboardingData=$onboardingData, source=$source, googleIdToken=null, existingUser=false)"
    }
}
