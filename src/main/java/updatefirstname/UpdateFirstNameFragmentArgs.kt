/*
 * Rebuilds the update-first-name screen's navigation arguments from a Bundle and insists on a
 * non-null currentFirstName string.
 */
package updatefirstname

import android.os.Bundle
import androidx.navigation.NavArgs
import app.util.BundleHelper

data class UpdateFirstNameFragmentArgs(
        val currentFirstName: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateFirstNameFragmentArgs {
            // A key reported absent throws here. A key that is present but holds null, or a value
            // that is not a String (getString returns null for it), is caught by the null check
            // below.
            val __currentFirstName : String? = if (
                            !BundleHelper.containsArgument(bundle, "bundle", UpdateFirstNameFragmentArgs::class.java, "currentFirstName")) {
                            throw IllegalArgumentException(
                                    "Required argument \"currentFirstName\" is missing and does not have an android:defaultValue")
                    } else {
                            bundle.getString("currentFirstName")
                    }
            if (__currentFirstName == null) {
                throw IllegalArgumentException(
                        "Argument \"currentFirstName\" is marked as non-null but was passed a null value.")
            }
            return UpdateFirstNameFragmentArgs(__currentFirstName)
        }
    }
}
