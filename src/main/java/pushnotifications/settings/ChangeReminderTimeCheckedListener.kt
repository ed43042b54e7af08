/*
 * Reacts to a switch flip by posting a ReminderUpdateRunnable onto the view model's tatooine
 * handler. The runnable gets the view model, the new checked state and kind 1, so the work runs
 * there instead of inside the callback.
 */
package pushnotifications.settings

import android.widget.CompoundButton
import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment

class ChangeReminderTimeCheckedListener(
    private val fragment: ChangeReminderTimeFragment,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.tatooineHandler.post(
            ReminderUpdateRunnable(viewModel, isChecked, 1)
        )
    }
}
