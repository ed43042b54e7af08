/*
 * Navigation directions from the favorites screen to the paywall, carrying the purchase trigger
 * plus fixed signupDestination and forceTrialDonation values; equality, hash and text depend only
 * on the trigger.
 */
package favorites.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import androidx.core.os.bundleOf
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import java.io.Serializable

class FavoritesToPaywallAction(purchaseTrigger: PurchaseTrigger.FavoritesUpgradeButton)
    : NavDirections {
    val purchaseTrigger: PurchaseTrigger = purchaseTrigger
    override val actionId: Int = R.id.action_favorites_fragment_to_paywall_fragment
    /**
     * Builds a new Bundle on every read, so changes to a returned bundle do not affect later
     * reads.
     */
    override val arguments: Bundle
        get() {
            val bundle = bundleOf("signupDestination" to null)
            // The check is on the declared PurchaseTrigger type, not the runtime object: if that
            // type is neither Parcelable nor Serializable, every read throws.
            if (Parcelable::class.java.isAssignableFrom(PurchaseTrigger::class.java)) {
                bundle.putParcelable("purchaseTrigger", this.purchaseTrigger as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(PurchaseTrigger::class.java)) {
                    throw UnsupportedOperationException(PurchaseTrigger::class.java.name + " must implement Parcelable or " + "Serializable or must be an Enum.")
                }

                bundle.putSerializable("purchaseTrigger", this.purchaseTrigger as Serializable)
            }

            bundle.putBoolean("forceTrialDonation", false)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is FavoritesToPaywallAction) {
                return false
            } else if (this.purchaseTrigger != other.purchaseTrigger) {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        // signupDestination is always null and adds 0
        val result = 31 * this.purchaseTrigger.hashCode()
        // Example: a trigger hash of 2 gives 62, then 31 * 62 + 1237 (the JVM hash of false) =
        // 3159.
        return 31 * result + false.hashCode()
    }

    override fun toString(): String = "ActionFavoritesFragmentToPaywallFragment(purchaseTrigger=" + this.purchaseTrigger + ", signupDestination=null, forceTrialDonation=false)"
}
