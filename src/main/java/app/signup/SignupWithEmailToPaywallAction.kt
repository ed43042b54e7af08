/*
 * Describes the navigation from email sign-up to the paywall once a new account has synced. It
 * carries the post-sign-up purchase trigger and an optional destination name, plus
 * forceTrialDonation fixed to false. Equality and hashing cover only the two variable values.
 */
package app.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import java.io.Serializable

class SignupWithEmailToPaywallAction(
    purchaseTrigger: PurchaseTrigger.PostSignUp,
    val signupDestination: String?,
) : NavDirections {
    /**
     * Kept with the wider PurchaseTrigger type, so the bundle code has to cast it to Parcelable or
     * Serializable.
     */
    val purchaseTrigger: PurchaseTrigger = purchaseTrigger

    override val actionId: Int
        get() = R.id.action_signupWithEmailFragment_to_paywallFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // A null destination is stored as a null string.
            putString("signupDestination", signupDestination)
            // Throws UnsupportedOperationException when arguments is read if PurchaseTrigger
            // implements neither interface.
            if (Parcelable::class.java.isAssignableFrom(PurchaseTrigger::class.java)) {
                putParcelable("purchaseTrigger", purchaseTrigger as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PurchaseTrigger::class.java)) {
                putSerializable("purchaseTrigger", purchaseTrigger as Serializable)
            } else {
                throw UnsupportedOperationException(PurchaseTrigger::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("forceTrialDonation", false)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as SignupWithEmailToPaywallAction

        if (purchaseTrigger != other.purchaseTrigger) return false
        if (signupDestination != other.signupDestination) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with a null destination the result is 31 * (31 * trigger hash + 0) + 1237,
        // where 1237 is false's hash.
        var result = purchaseTrigger.hashCode()
        result = 31 * result + (signupDestination?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSignupWithEmailFragmentToPaywallFragment(purchaseTrigger=$purchaseTrigger, signupDestination=$signupDestination, forceTrialDonation=false)"
    }
}
