package pushnotifications.settings

import app.support.setToolbarNavigation
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsFragment
import kotlin.jvm.functions.Function1

class SettingsPushNotificationsHandler(
    private val fragment: SettingsPushNotificationsFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(event: Any?) {
        // The cast happens before the branch, so every kind must receive an Int resource id. Any
        // other value throws ClassCastException.
        val titleResId = event as Int
        when (kind) {
            0 -> {
                val text = fragment.getString(titleResId)
                val textView = fragment.getBinding().dividerView.titleText
                textView.setText(text)
            }

            else -> {
                val toolbar =
                    fragment.getBinding().dividerView.root
                setToolbarNavigation(
                    fragment,
                    toolbar,
                    titleResId
                )
            }
        }
    }
}
