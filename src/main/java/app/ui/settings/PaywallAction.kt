/*
 * Describes navigation from settings to the paywall screen with a purchase trigger. Each read of
 * arguments builds a new Bundle: it starts from BundleHelper.stringBundle with a null
 * signupDestination, then adds the trigger under "purchaseTrigger" and a fixed false
 * "forceTrialDonation" flag. equals, hashCode and toString depend only on the trigger, since the
 * other two values never vary.
 */
package app.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.util.BundleHelper
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import java.io.Serializable

class PaywallAction(purchaseTrigger: PurchaseTrigger.SettingsScreen) : NavDirections {

    /**
     * The constructor accepts only the SettingsScreen trigger but stores it under the wider
     * PurchaseTrigger type.
     */
    val purchaseTrigger: PurchaseTrigger = purchaseTrigger

    override val arguments: Bundle get() {
        val bundle: Bundle = BundleHelper.stringBundle("signupDestination", null)
        val parcelableClass: Class<Parcelable> = Parcelable::class.java
        // Parcelable is tried before Serializable, so a type implementing both is stored with
        // putParcelable.
        val assignableFrom: Boolean = parcelableClass.isAssignableFrom(PurchaseTrigger::class.java)
        // Check for Parcelable.
        if (assignableFrom) {
            bundle.putParcelable("purchaseTrigger", purchaseTrigger as Parcelable)
        } else {
            val serializableClass: Class<Serializable> = Serializable::class.java
            val serializableAssignable: Boolean = serializableClass.isAssignableFrom(PurchaseTrigger::class.java)
            if (serializableAssignable) {
                bundle.putSerializable("purchaseTrigger", purchaseTrigger as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PurchaseTrigger::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
        val booleanKey: Boolean = false
        bundle.putBoolean("forceTrialDonation", booleanKey)
        return bundle
    }

    override val actionId: Int get() {
        val actionId: Int = R.id.action_settingsFragment_to_paywallFragment
        return actionId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is PaywallAction) {
            if (purchaseTrigger == other.purchaseTrigger) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // 961 is 31 * 31, and false.hashCode() is 1237, so the result is 961 * h + 1237 for a
        // trigger hash h. For example, h = 2 gives 3159; large values of h wrap on Int overflow.
        val hash = purchaseTrigger.hashCode() * 961
        return false.hashCode() + hash
    }

    override fun toString(): String {
        return "ActionSettingsFragmentToPaywallFragment(purchaseTrigger=" + purchaseTrigger +
            ", signupDestination=null, forceTrialDonation=false)"
    }
}
