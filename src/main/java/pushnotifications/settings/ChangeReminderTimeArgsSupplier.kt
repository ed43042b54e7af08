/*
 * Supplies, on demand, either the fragment's argument Bundle (kind 0) or the fragment itself (any
 * other kind).
 */
package pushnotifications.settings

import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment
import kotlin.jvm.functions.Function0

class ChangeReminderTimeArgsSupplier(
    private val fragment: ChangeReminderTimeFragment,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            // Throws IllegalStateException when the fragment has no arguments, rather than
            // returning null.
            0 -> return fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")

            else -> {
                return fragment
            }
        }
    }
}
