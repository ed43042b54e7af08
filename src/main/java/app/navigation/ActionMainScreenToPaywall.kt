/*
 * Describes the navigation action from the main screen to the paywall, bundling the purchase
 * trigger with a signup destination and a trial-donation flag. Both extra fields are fixed at null
 * and false for every instance. Each read of arguments builds a fresh Bundle with all three keys,
 * and only purchaseTrigger varies between instances.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger

class ActionMainScreenToPaywall(
  val purchaseTrigger: PurchaseTrigger
) : NavDirections {
  val signupDestination: String? = null

  val forceTrialDonation: Boolean = false

  override val actionId: Int
    get() = R.id.action_mainScreenFragment_to_paywallFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // putString accepts null, so the key is present with a null value rather than missing.
      result.putString("signupDestination", this.signupDestination)
      if (Parcelable::class.java.isAssignableFrom(PurchaseTrigger::class.java)) {
        result.putParcelable("purchaseTrigger", this.purchaseTrigger as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(PurchaseTrigger::class.java)) {
        result.putSerializable("purchaseTrigger", this.purchaseTrigger as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(PurchaseTrigger::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("forceTrialDonation", this.forceTrialDonation)
      return result
    }

  /**
   * @return true if the other object is "equal to" this instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionMainScreenToPaywall) return false
    // Comparing purchaseTrigger alone settles equality because the other two fields hold the same
    // constants in every instance.
    if (purchaseTrigger != other.purchaseTrigger) return false
    return true
  }

  /**
   * @return a hash code value for this object.
   */
  override fun hashCode(): Int {
    var result = purchaseTrigger.hashCode()
    // With the fixed fields the result is 961 × purchaseTrigger's hash + 1237, because the null
    // destination adds 0 and false hashes to 1237.
    result = 31 * result + (signupDestination?.hashCode() ?: 0)
    result = 31 * result + forceTrialDonation.hashCode()
    return result
  }

  /**
   * @return a string representation of the object.
   */
  override fun toString(): String {
    return "ActionMainScreenFragmentToPaywallFragment(purchaseTrigger=$purchaseTrigger, " +
        "signupDestination=$signupDestination, forceTrialDonation=$forceTrialDonation)"
  }
}
