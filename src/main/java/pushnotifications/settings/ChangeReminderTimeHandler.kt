/*
 * Uses one Observer class for several screen updates; the kind fixed at construction picks which
 * part of the change-reminder-time screen an emitted value updates. Kind 0 sets toolbar
 * navigation, 1 feeds the reminder-type stream, and 2 drives the cancel button and toggle. Any
 * other kind sets the toolbar text.
 */
package pushnotifications.settings

import android.view.View
import toolbar.setupToolbar as setToolbarNavigation
import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment
import androidx.lifecycle.Observer

class ChangeReminderTimeHandler(
    private val fragment: ChangeReminderTimeFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(event: Any?) {
        when (kind) {
            0 -> {
                val toolbar = fragment.binding.toolbar.root as androidx.appcompat.widget.Toolbar
                fragment.setToolbarNavigation(toolbar, event as Int)
            }

            1 -> {
                val viewModel = fragment.viewModel
                // Ignores the event and emits the current is24HourFormat value on
                // reminderTypeSelected.
                viewModel.reminderTypeSelected.onNext(viewModel.is24HourFormat.get())
            }

            2 -> {
                // With true the cancel button shows and the toggle is checked. With false the
                // button is GONE, taking no space, and the toggle is unchecked.
                val isVisible = event as Boolean
                fragment.binding.cancelButton.root.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
                fragment.binding.reminderToggle.toggle.setChecked(isVisible)
            }

            else -> {
                fragment.binding.toolbar.toolbarTextView.setText(event as String?)
            }
        }
    }
}
