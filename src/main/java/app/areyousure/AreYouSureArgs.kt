/*
 * Reads the are-you-sure screen's navigation argument from a Bundle into an AreYouSureArgs holding
 * one CancellationReason. fromBundle sets the class loader and checks that the reason type can be
 * stored in a Bundle. It then reads the "cancellationReason" entry, rejects a stored null, and
 * falls back to OTHER when the key is absent.
 */
package app.areyousure

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason
import java.io.Serializable

data class AreYouSureArgs(val cancellationReason: CancellationReason) : NavArgs {
    override fun toString(): String = "AreYouSureFragmentArgs(cancellationReason=$cancellationReason)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AreYouSureArgs {
            // Set before reading, so that a Parcelable or Serializable value is rebuilt with this
            // app's classes.
            bundle.setClassLoader(AreYouSureArgs::class.java.classLoader)
            val __typedArray___cancellationReason: CancellationReason?
            if (bundle.containsKey("cancellationReason")) {
                if (!Parcelable::class.java.isAssignableFrom(CancellationReason::class.java)) {
                    if (Serializable::class.java.isAssignableFrom(CancellationReason::class.java)) {
                        // DO NOTHING
                    } else {
                        throw UnsupportedOperationException(
                            CancellationReason::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
                // A value of another type fails this cast with ClassCastException, and a stored
                // null is rejected below rather than replaced by the default.
                __typedArray___cancellationReason =
                    bundle.get("cancellationReason") as CancellationReason?
                if (__typedArray___cancellationReason == null) {
                    throw IllegalArgumentException(
                        "Argument \"cancellationReason\" is marked as non-null but was " + "passed a null value."
                    )
                }
            } else {
                // Only a missing key gets the default, so an empty Bundle yields
                // AreYouSureArgs(OTHER).
                __typedArray___cancellationReason = CancellationReason.OTHER
            }
            val __result = AreYouSureArgs(__typedArray___cancellationReason)
            return __result
        }
    }
}
