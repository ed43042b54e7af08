/*
 * Describes the navigation from onboarding to the destination with the given action id, carrying a
 * single OnboardingData argument. Each read of arguments builds a new Bundle and stores the data
 * under the key onboardingData, which the receiving screen must read back. Whether it is stored as
 * Parcelable or Serializable is decided by checking the OnboardingData class at runtime. Equality
 * and hashing depend only on that data.
 */
package onboarding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import java.io.Serializable

class ActionOnboardingToBelvoRio(
    val onboardingData: OnboardingData
) : NavDirections {
    override val actionId: Int = R.id.action_onboarding_fragment_to_creating_program_fragment

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a type implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(OnboardingData::class.java)) {
                result.putParcelable(
                    "onboardingData",
                    this.onboardingData as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(OnboardingData::class.java)) {
                result.putSerializable(
                    "onboardingData",
                    this.onboardingData as Serializable
                )
            } else {
                // Thrown from the getter, not the constructor, so the failure surfaces only when
                // something reads arguments.
                throw UnsupportedOperationException(OnboardingData::class.java.name +
                        " must implement Parcelable or Serializable or must be an" +
                        " Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionOnboardingToBelvoRio
        if (onboardingData != other.onboardingData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = onboardingData.hashCode()
        return result
    }

    override fun toString(): String {
        return (
                "ActionOnboardingFragmentToBelvoRioFragment(onboardingData=$onboardingData)"
                )
    }
}
