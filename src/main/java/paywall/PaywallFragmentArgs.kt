/*
 * Holds the paywall's navigation arguments and converts them to and from a Bundle. toBundle writes
 * all three keys and stores purchaseTrigger as Parcelable or Serializable, depending on what its
 * class implements. fromBundle reads the keys back, applies defaults to the optional ones and
 * rejects a missing or null purchaseTrigger.
 */
package paywall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import java.io.Serializable

data class PaywallFragmentArgs(
  val purchaseTrigger: PurchaseTrigger,
  val signupDestination: String? = null,
  val forceTrialDonation: Boolean = false
) :
    NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("signupDestination", this.signupDestination)
    // The reflection check tests the class, not the value, so it takes the same branch on every
    // call. An enum lands in the Serializable branch, because Java enums implement Serializable.
    if (Parcelable::class.java.isAssignableFrom(PurchaseTrigger::class.java)) {
      result.putParcelable("purchaseTrigger", this.purchaseTrigger as Parcelable)
    } else {
      if (Serializable::class.java.isAssignableFrom(PurchaseTrigger::class.java)) {
        result.putSerializable("purchaseTrigger", this.purchaseTrigger as Serializable)
      } else {
        throw UnsupportedOperationException(PurchaseTrigger::class.java.getName() +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
    }
    result.putBoolean("forceTrialDonation", this.forceTrialDonation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaywallFragmentArgs {
      var _arg_signupDestination: String? = null
      // Set before any read, so that a Parcelable or Serializable purchaseTrigger is rebuilt with
      // this app's class loader.
      bundle.setClassLoader(PaywallFragmentArgs::class.java.getClassLoader())
      if (bundle.containsKey("signupDestination")) {
        _arg_signupDestination = bundle.getString("signupDestination")
      }
      if (bundle.containsKey("purchaseTrigger")) {
        val _arg_purchaseTrigger : PurchaseTrigger?
        if (Parcelable::class.java.isAssignableFrom(PurchaseTrigger::class.java) ||
                Serializable::class.java.isAssignableFrom(PurchaseTrigger::class.java)) {
          // The cast throws ClassCastException if the key holds some other type.
          _arg_purchaseTrigger = bundle.get("purchaseTrigger") as PurchaseTrigger?
        } else {
          throw UnsupportedOperationException(PurchaseTrigger::class.java.getName() +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (_arg_purchaseTrigger == null) {
          throw IllegalArgumentException("Argument \"purchaseTrigger\" is marked as non-null but was passed a null value.")
        }
        // A missing forceTrialDonation key falls back to false, just as a missing
        // signupDestination stays null.
        var _arg_forceTrialDonation : Boolean = false
        if (bundle.containsKey("forceTrialDonation")) {
          _arg_forceTrialDonation = bundle.getBoolean("forceTrialDonation")
        }
        return PaywallFragmentArgs(_arg_purchaseTrigger, _arg_signupDestination,
                _arg_forceTrialDonation)
      } else {
        // Reached when the bundle lacks the purchaseTrigger key entirely; a key that is present
        // but holds null is rejected above.
        throw IllegalArgumentException("Required argument \"purchaseTrigger\" is missing and does"
                                           + " not have an android:defaultValue")
      }
    }
  }
}
