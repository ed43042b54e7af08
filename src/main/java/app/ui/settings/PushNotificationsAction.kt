/*
 * Describes navigation from settings to the push-notification settings screen for a given source.
 * Each read of arguments creates a Bundle holding a fixed false "shouldForceDarkMode" flag and the
 * source under "source". The source is stored through putParcelable or putSerializable according
 * to the interfaces SettingsPushNotificationsSource implements. actionId names the destination
 * action, and equality and hashing depend on the source alone.
 */
package app.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource
import java.io.Serializable

class PushNotificationsAction(val source: SettingsPushNotificationsSource) : NavDirections {

    override val arguments: Bundle get() {
        val bundle: Bundle = Bundle()
        val booleanKey: Boolean = false
        bundle.putBoolean("shouldForceDarkMode", booleanKey)
        val parcelableClass: Class<Parcelable> = Parcelable::class.java
        // If the source type implements neither Parcelable nor Serializable, every read of
        // arguments throws UnsupportedOperationException, after the dark-mode flag has already
        // been put.
        val assignableFrom: Boolean = parcelableClass.isAssignableFrom(SettingsPushNotificationsSource::class.java)
        // Check for Parcelable.
        if (assignableFrom) {
            bundle.putParcelable("source", source as Parcelable)
        } else {
            val serializableClass: Class<Serializable> = Serializable::class.java
            val serializableAssignable: Boolean = serializableClass.isAssignableFrom(SettingsPushNotificationsSource::class.java)
            if (serializableAssignable) {
                bundle.putSerializable("source", source as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SettingsPushNotificationsSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
        return bundle
    }

    override val actionId: Int get() {
        val actionId: Int = R.id.action_settingsFragment_to_settingsPushNotificationsFragment
        return actionId
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits to true. Otherwise the other object must be a
        // PushNotificationsAction whose source is equal by ==.
        if (this !== other) {
            if (other is PushNotificationsAction) {
                if (source == other.source) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // false.hashCode() is 1237, so the result is 38347 + source.hashCode(); a source hash of 5
        // gives 38352.
        val hash = false.hashCode() * 31
        return source.hashCode() + hash
    }

    override fun toString(): String {
        return "ActionSettingsFragmentToSettingsPushNotificationsFragment(shouldForceDarkMode=false, source=" + source + ")"
    }
}
