/*
 * Rebuilds the push notification settings screen's two navigation arguments from a Bundle,
 * checking each key before reading it. fromBundle throws IllegalArgumentException when a key is
 * missing or source holds null. It throws UnsupportedOperationException when the source type is
 * neither Parcelable nor Serializable.
 */
package pushnotifications.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util.BundleHelper
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource
import java.io.Serializable

data class SettingsPushNotificationsFragmentArgs(
    val shouldForceDarkMode: Boolean,
    val source: SettingsPushNotificationsSource,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsPushNotificationsFragmentArgs {
            // Presence is checked first because getBoolean returns false for a missing key, which
            // would hide the gap.
            if (!BundleHelper.hasArgument(bundle, "bundle", SettingsPushNotificationsFragmentArgs::class.java, "shouldForceDarkMode")) {
                throw IllegalArgumentException("Required argument \"shouldForceDarkMode\" is missing and does not have an android:defaultValue")
            }
            val shouldForceDarkMode = bundle.getBoolean("shouldForceDarkMode")
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            // Checked on the class itself, so this throws for such a type even when the stored
            // value is present.
            if (!Parcelable::class.java.isAssignableFrom(SettingsPushNotificationsSource::class.java) && !Serializable::class.java.isAssignableFrom(
                    SettingsPushNotificationsSource::class.java
                )
            ) {
                throw UnsupportedOperationException(SettingsPushNotificationsSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Casts the stored value to SettingsPushNotificationsSource. A key that is present but
            // holds null is rejected here.
            val source = bundle.get("source") as SettingsPushNotificationsSource?
                ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            return SettingsPushNotificationsFragmentArgs(shouldForceDarkMode, source)
        }
    }
}
