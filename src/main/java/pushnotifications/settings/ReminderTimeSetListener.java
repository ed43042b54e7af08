/*
 * Turns a time picked in the dialog into seconds after midnight and hands it to the reminder-time
 * view model.
 */
package pushnotifications.settings;

import android.app.TimePickerDialog;
import android.widget.TimePicker;


import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment;


public final class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ChangeReminderTimeFragment fragment;

    public ReminderTimeSetListener(ChangeReminderTimeFragment changeReminderTimeFragment) {
        this.fragment = changeReminderTimeFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        ChangeReminderTimeFragment changeReminderTimeFragment = this.fragment;
        ChangeReminderTimeViewModel value = changeReminderTimeFragment.getViewModel();
        // Hour and minute become seconds: 7:30 gives 7*3600 + 30*60 = 27000.
        int index = i * 3600 + i2 * 60;
        // setReminderTime runs later on the view model's handler, not inside the picker callback.
        value.getTatooineHandler().post(() -> value.setReminderTime(index));
    }
}
