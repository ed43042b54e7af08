/*
 * Carries the one required navigation argument, a Single, for the daily meditation download screen
 * and rebuilds it from a Bundle. fromBundle checks in turn that the key is present, that Single is
 * a Parcelable or Serializable type and that the stored value is non-null, then casts it.
 * Equality, hashing and text all go through single alone.
 */
package app.ui3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util.BundleHelper
import com.dalnolix.geonosis.djinni_interfaces.Single
import java.io.Serializable

class DailyMeditationDownloadFragmentArgs(val single: Single) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DailyMeditationDownloadFragmentArgs) {
            return false
        }
        return single == other.single
    }

    override fun hashCode(): Int {
        return single.hashCode()
    }

    override fun toString(): String {
        return "DailyMeditationDownloadFragmentArgs(single=$single)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyMeditationDownloadFragmentArgs {
            val single: Single
            // A missing key fails at once, since the argument declares no default value to fall
            // back on.
            if (!BundleHelper.hasArgument(bundle, "bundle", DailyMeditationDownloadFragmentArgs::class.java, "single")) {
                throw IllegalArgumentException("Required argument \"single\" is missing and does not have an android:defaultValue")
            }
            // The check is made on the class, not on the value, so it fails for every bundle
            // whenever Single implements neither interface.
            if (!Parcelable::class.java.isAssignableFrom(Single::class.java) && !Serializable::class.java.isAssignableFrom(Single::class.java)) {
                throw UnsupportedOperationException(Single::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val obj = bundle.get("single")
                ?: throw IllegalArgumentException("Argument \"single\" is marked as non-null but was passed a null value.")
            single = obj as Single
            return DailyMeditationDownloadFragmentArgs(single)
        }
    }
}
