/*
 * Navigation action from the exercise setup screen to the paywall, carrying a LockedContentTapped
 * purchase trigger. The arguments Bundle also holds two fixed values, a null signupDestination and
 * a false forceTrialDonation. This is why equals, hashCode and toString write those constants in
 * directly instead of reading fields.
 */
package app.exercise.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import androidx.core.os.bundleOf
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import java.io.Serializable

@Suppress("ClassName")
class ActionExerciseSetupFragmentToPaywallFragment(
    val purchaseTrigger: PurchaseTrigger.LockedContentTapped
) : NavDirections {
    override val actionId: Int = R.id.action_exerciseSetupFragment_to_paywallFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // The bundle starts with signupDestination mapped to null, so the key is present even
            // though it holds no value.
            val result = bundleOf("signupDestination" to null)
            if (Parcelable::class.java.isAssignableFrom(PurchaseTrigger::class.java)) {
                result.putParcelable("purchaseTrigger", this.purchaseTrigger as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PurchaseTrigger::class.java)) {
                result.putSerializable("purchaseTrigger", this.purchaseTrigger as Serializable)
            } else {
                throw UnsupportedOperationException(PurchaseTrigger::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("forceTrialDonation", false)
            return result
        }
    @Suppress(
        "RedundantIf", "IfThenToElvis")
    /**
     * Only purchaseTrigger is compared, since the other two arguments never differ between
     * instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionExerciseSetupFragmentToPaywallFragment) return false
        if (purchaseTrigger != other.purchaseTrigger) return false
        return true
    }

    /**
     * Example: a trigger hashing to 1 gives 31 * 1 + 0 = 31, then 31 * 31 + 1237 (the JVM hash of
     * false) = 2198.
     */
    override fun hashCode(): Int {
        var result = purchaseTrigger.hashCode()
        // signupDestination is always null
        result = 31 * result + 0
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionExerciseSetupFragmentToPaywallFragment(purchaseTrigger=$purchaseTrigger, signupDestination=${null}, forceTrialDonation=${false})"
    }
}
