/*
 * Describes the navigation action to the paywall with its three arguments, and packs them into a
 * new Bundle under fixed keys each time arguments is read.
 */
package app.signupoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import java.io.Serializable

public data class ActionSignupOptionsToPaywall(
    public val purchaseTrigger: PurchaseTrigger.PostSignUp,
    public val signupDestination: String?,
    public val forceTrialDonation: Boolean = false,
) : NavDirections {
    public override val actionId: Int = R.id.action_signupOptions_to_paywall

    @Suppress("CAST_NEVER_SUCCEEDS", "deprecation", "UNCHECKED_CAST")
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null destination is still written under its key, as a null string.
            result.putString("signupDestination", this.signupDestination)
            // The check is on the declared PurchaseTrigger class, not on the value, so every call
            // takes the same branch: Parcelable if the class is one, else Serializable, else
            // reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(PurchaseTrigger::class.java)) {
                result.putParcelable("purchaseTrigger", this.purchaseTrigger as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PurchaseTrigger::class.java)) {
                result.putSerializable("purchaseTrigger",
                    this.purchaseTrigger as Serializable)
            } else {
                throw UnsupportedOperationException(PurchaseTrigger::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("forceTrialDonation", this.forceTrialDonation)
            return result
        }
}
