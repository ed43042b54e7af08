/*
 * Rebuilds the three navigation arguments of the DaldaZo screen from a Bundle, with no defaults.
 * Both booleans are read directly. The SingleOrSession value is accepted only when its class is
 * Parcelable or Serializable, and a stored null is rejected. Any missing or unusable argument
 * throws instead of producing a partial object.
 */
package app.daldazo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession
import java.io.Serializable

data class DaldaZoFragmentArgs(
    val shouldForceDarkMode: Boolean,
    val isFullScreen: Boolean,
    val singleOrSession: SingleOrSession
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DaldaZoFragmentArgs {
            // The class loader is set first so Parcelable or Serializable values in the bundle can
            // be unmarshalled using this app's classes.
            bundle.classLoader = DaldaZoFragmentArgs::class.java.classLoader
            val shouldForceDarkMode: Boolean
            if (bundle.containsKey("shouldForceDarkMode")) {
                shouldForceDarkMode = bundle.getBoolean("shouldForceDarkMode")
            } else {
                throw IllegalArgumentException("Required argument \"shouldForceDarkMode\" is missing and does not have an android:defaultValue")
            }
            val isFullScreen: Boolean
            if (bundle.containsKey("isFullScreen")) {
                isFullScreen = bundle.getBoolean("isFullScreen")
            } else {
                throw IllegalArgumentException("Required argument \"isFullScreen\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because bundle.get can return null. The explicit null check below
            // narrows it before the constructor call.
            val singleOrSession: SingleOrSession?
            if (bundle.containsKey("singleOrSession")) {
                // The check is on the class, not on the stored value, so it gives the same outcome
                // on every call.
                if (Parcelable::class.java.isAssignableFrom(SingleOrSession::class.java) ||
                    Serializable::class.java.isAssignableFrom(SingleOrSession::class.java)
                ) {
                    singleOrSession = bundle.get("singleOrSession") as SingleOrSession?
                    if (singleOrSession == null) {
                        throw IllegalArgumentException("Argument \"singleOrSession\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        SingleOrSession::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"singleOrSession\" is missing and does not have an android:defaultValue")
            }
            // Every path that leaves singleOrSession unset or null has already thrown, so it is
            // non-null here.
            return DaldaZoFragmentArgs(shouldForceDarkMode, isFullScreen, singleOrSession)
        }
    }
}
