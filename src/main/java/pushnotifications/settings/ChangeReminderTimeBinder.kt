/*
 * Turns an already inflated view into its ChangeReminderTimeFragmentBinding, as a View-to-binding
 * function.
 */
package pushnotifications.settings

import android.view.View
import com.dalnolix.geonosis.databinding.ChangeReminderTimeFragmentBinding
import kotlin.jvm.functions.Function1

object ChangeReminderTimeBinder : Function1<View, ChangeReminderTimeFragmentBinding> {
    override fun invoke(p1: View) = ChangeReminderTimeFragmentBinding.bind(p1)
}
