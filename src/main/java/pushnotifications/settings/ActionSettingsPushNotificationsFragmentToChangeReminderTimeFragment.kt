/*
 * Describes a navigation step that carries a dark-mode flag and a reminder type. Both values are
 * packed into a Bundle under the keys the destination reads.
 */
package pushnotifications.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import java.io.Serializable

data class ActionSettingsPushNotificationsFragmentToChangeReminderTimeFragment(
    val shouldForceDarkMode: Boolean,
    val reminderType: ReminderType,
) : NavDirections {

    /**
     * Returns a fixed id that never changes between instances.
     */
    override val actionId: Int
        get() = 2131361975

    /**
     * A new Bundle is built on each read, so changing one result leaves later reads unaffected.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean("shouldForceDarkMode", shouldForceDarkMode)
            // The check is made on the class, not on the value. Parcelable wins when both
            // interfaces apply, and a type with neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ReminderType::class.java)) {
                bundle.putParcelable("reminderType", reminderType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ReminderType::class.java)) {
                    throw UnsupportedOperationException(ReminderType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("reminderType", reminderType as Serializable)
            }
            return bundle
        }
}
