/*
 * Describes the navigation from onboarding to the login options destination, carrying five values:
 * a back-navigation flag, an optional OnboardingData, a LoginOptionsSource, an optional Google ID
 * token and an existing-user flag. Reading arguments builds a fresh Bundle each time and writes
 * every value under a key equal to its property name, which the destination must read with the
 * same keys. For the two object values, a runtime class check decides whether each is written as
 * Parcelable or Serializable. equals and hashCode cover all five values, so two directions with
 * the same values compare equal.
 */
package onboarding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import java.io.Serializable

class ActionOnboardingToLoginOptions(
    val shouldNavigateBackToOnboarding: Boolean,
    val onboardingData: OnboardingData?,
    val source: LoginOptionsSource,
    val googleIdToken: String?,
    val existingUser: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_onboarding_fragment_to_login_options_fragment

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean(
                "shouldNavigateBackToOnboarding",
                this.shouldNavigateBackToOnboarding
            )
            // The check is on the declared class, not the value, so a null onboardingData takes
            // the same branch and is written as a null entry under its key rather than being left
            // out.
            if (Parcelable::class.java.isAssignableFrom(OnboardingData::class.java)) {
                result.putParcelable(
                    "onboardingData",
                    this.onboardingData as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(OnboardingData::class.java)) {
                result.putSerializable(
                    "onboardingData",
                    this.onboardingData as Serializable?
                )
            } else {
                // Thrown from the getter if OnboardingData implements neither interface; the
                // exception propagates to whatever reads arguments.
                throw UnsupportedOperationException(OnboardingData::class.java.name +
                        " must implement Parcelable or Serializable or must be an" +
                        " Enum.")
            }
            // A null token is likewise written as a null string entry, so the key is always
            // present.
            result.putString("googleIdToken", this.googleIdToken)
            // source is non-null, so unlike onboardingData it is cast to a non-nullable Parcelable
            // or Serializable.
            if (Parcelable::class.java.isAssignableFrom(LoginOptionsSource::class.java)) {
                result.putParcelable(
                    "source",
                    this.source as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(LoginOptionsSource::class.java)) {
                result.putSerializable(
                    "source",
                    this.source as Serializable
                )
            } else {
                throw UnsupportedOperationException(LoginOptionsSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an" +
                        " Enum.")
            }
            result.putBoolean("existingUser", this.existingUser)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionOnboardingToLoginOptions
        if (shouldNavigateBackToOnboarding != other.shouldNavigateBackToOnboarding) return false
        if (onboardingData != other.onboardingData) return false
        if (source != other.source) return false
        if (googleIdToken != other.googleIdToken) return false
        if (existingUser != other.existingUser) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shouldNavigateBackToOnboarding.hashCode()
        // Nullable values contribute 0 when null, and the chained multiplication by 31 makes the
        // hash depend on each value's position as well as the value itself.
        result = 31 * result + (onboardingData?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + (googleIdToken?.hashCode() ?: 0)
        result = 31 * result + existingUser.hashCode()
        return result
    }

    override fun toString(): String {
        return (
                "ActionOnboardingFragmentToLoginOptionsFragment(" +
                        "shouldNavigateBackToOnboarding=$shouldNavigateBackToOnboarding, onboardingData=$onboardingData, source=$source, googleIdToken=$googleIdToken, existingUser=$existingUser)"
                )
    }
}
