/*
 * Rebuilds the setup screen's arguments from a Bundle. It requires a non-null Single and falls
 * back to false for the two Boolean flags when their keys are absent.
 */
package app.navargs

import android.os.Bundle
import android.os.Parcelable
import app.util.BundleHelper
import com.dalnolix.geonosis.djinni_interfaces.Single
import java.io.Serializable
import androidx.navigation.NavArgs

data class SingleSetupFragmentArgs(val single: Single, val shouldAutoStart: Boolean, val isFromOnboarding: Boolean = false) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleSetupFragmentArgs {
            // When BundleHelper.containsArgument reports "single" as absent, the else branch
            // throws IllegalArgumentException.
            return if (BundleHelper.containsArgument(bundle, "bundle", SingleSetupFragmentArgs::class.java, "single")) {
                // The type check runs before any read, so a Single class that is neither
                // Parcelable nor Serializable throws UnsupportedOperationException even when the
                // key is present.
                if (!Parcelable::class.java.isAssignableFrom(Single::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Single::class.java)
                ) {
                    throw UnsupportedOperationException(Single::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null is rejected here with IllegalArgumentException instead of
                // producing args.
                val single = bundle.get("single") as Single?
                if (single == null) {
                    throw IllegalArgumentException("Argument \"single\" is marked as non-null but was passed a null value.")
                }
                SingleSetupFragmentArgs(
                    single,
                    if (bundle.containsKey("shouldAutoStart")) bundle.getBoolean("shouldAutoStart") else false,
                    // Optional as well; only the onboarding flow sets it.
                    bundle.getBoolean("isFromOnboarding", false)
                )
            } else {
                throw IllegalArgumentException("Required argument \"single\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
