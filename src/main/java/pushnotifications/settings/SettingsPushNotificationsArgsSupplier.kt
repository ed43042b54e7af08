/*
 * Supplies, on demand, either the SettingsPushNotificationsFragment's argument Bundle (kind 0,
 * which throws IllegalStateException when it is null) or the fragment itself (any other kind).
 */
package pushnotifications.settings

import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsFragment
import kotlin.jvm.functions.Function0

class SettingsPushNotificationsArgsSupplier(
    private val fragment: SettingsPushNotificationsFragment,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> return fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")

            else -> {
                return fragment
            }
        }
    }
}
