/*
 * Turns an Rx emission into a navigation step from the settings fragment, with the step fixed at
 * construction by kind.
 */
package app.ui.settings

import androidx.navigation.fragment.findNavController
import app.util.BundleHelper
import com.dalnolix.geonosis.features.settings.SettingsFragment
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource
import io.reactivex.rxjava3.functions.Consumer

class SettingsPushHandler(val fragment: SettingsFragment, val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // Only kind 0 reads the value, which must be a SettingsPushNotificationsSource or
                // the cast throws ClassCastException.
                val source = value as SettingsPushNotificationsSource
                val action: PushNotificationsAction = PushNotificationsAction(source)
                fragment.findNavController().navigate(action)
            }
            // Kind 1 returns to the previous destination instead of opening a new one.
            1 -> fragment.findNavController().popBackStack()
            2 -> BundleHelper.navigate(2131361972, fragment.findNavController())
            3 -> BundleHelper.navigate(2131361973, fragment.findNavController())
            else -> BundleHelper.navigate(2131361970, fragment.findNavController())
        }
    }
}
