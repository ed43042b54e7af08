/*
 * Receives a string resource id and, by kind, either sets the toolbar title text to that string
 * (kind 0) or passes the id to setupToolbar with the toolbar (any other kind).
 */
package pushnotifications.settings

import toolbar.setupToolbar
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsFragment
import androidx.lifecycle.Observer

class SettingsPushNotificationsHandler(
    private val fragment: SettingsPushNotificationsFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(event: Any?) {
        // The cast runs before the kind check, so every kind needs an Int event. A null or non-Int
        // event throws.
        val titleResId = event as Int
        when (kind) {
            0 -> {
                val text = fragment.getString(titleResId)
                val textView = fragment.binding.toolbar.title
                textView.setText(text)
            }

            else -> {
                val toolbar =
                    fragment.binding.toolbar.toolbar
                fragment.setupToolbar(
                    toolbar,
                    titleResId
                )
            }
        }
    }
}
