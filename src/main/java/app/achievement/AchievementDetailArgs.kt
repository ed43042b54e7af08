/*
 * Rebuilds the achievement detail navigation arguments from a Bundle. It rejects three cases, in
 * this order: a missing key, an Achievement class that is neither Parcelable nor Serializable, and
 * a null value.
 */
package app.achievement

import android.os.Bundle
import android.os.Parcelable
import app.util.BundleHelper
import com.dalnolix.geonosis.djinni_interfaces.Achievement
import java.io.Serializable
import androidx.navigation.NavArgs

data class AchievementDetailArgs (
val achievement: Achievement
) : NavArgs {
    override fun toString(): String = "AchievementDetailDialogFragmentArgs(achievement=" + achievement + ")"

    companion object {
        @JvmStatic
@Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): AchievementDetailArgs {
            // Presence is checked first, so an absent key gets its own message instead of the
            // null-value error below.
            if (!BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    AchievementDetailArgs::class.java,
                    "achievement"
                )
            ) {
                throw IllegalArgumentException("Required argument \"achievement\" is missing and does not have an android:defaultValue")
            }
            val achievement: Achievement?
            if (Parcelable::class.java.isAssignableFrom(Achievement::class.java) ||
                    Serializable::class.java.isAssignableFrom(Achievement::class.java)) {
                // Bundle.get is the deprecated untyped getter, which is why the DEPRECATION
                // warning is suppressed.
                achievement = bundle.get("achievement") as Achievement?
            } else {
                throw UnsupportedOperationException(Achievement::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (achievement == null) {
                throw IllegalArgumentException("Argument \"achievement\" is marked as non-null but was passed a null value.")
            }
            return AchievementDetailArgs(achievement)
        }
    }
}
