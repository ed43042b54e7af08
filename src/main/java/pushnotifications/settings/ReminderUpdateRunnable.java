/*
 * Two-stage reminder toggle. Key 1, or any non-zero key, stores the enabled flag and posts a key-0
 * instance to the main handler. That instance reschedules reminders, posts a personalization
 * refresh, starts the preferences updater, and updates the switch.
 */
package pushnotifications.settings;

import app.analytics4.BrazeUserManager;
import app.analytics4.PersonalizationRunnable;

public final class ReminderUpdateRunnable implements Runnable {
    public final int $key;
    public final ChangeReminderTimeViewModel viewModel;
    public final boolean enabled;

    public ReminderUpdateRunnable(ChangeReminderTimeViewModel changeReminderTimeViewModel, boolean z, int i) {
        this.$key = i;
        this.viewModel = changeReminderTimeViewModel;
        this.enabled = z;
    }

    @Override
    public final void run() {
        switch (this.$key) {
            case 0:
                ChangeReminderTimeViewModel viewModel = this.viewModel;
                viewModel.getDateFormatter().scheduleReminders();
                BrazeUserManager brazeUserManager = viewModel.getBrazeIntegration();
                brazeUserManager.getTatooineHandler().post(new PersonalizationRunnable(brazeUserManager, 1));
                viewModel.getUserPreferencesUpdater().start();
                if (this.enabled) {
                    viewModel.getAlarmManagerWrapper().getClass();
                }
                // The switch is set last, after the scheduling and sync work has been started, and
                // takes the enabled value this runnable carries.
                viewModel.isSwitchChecked().setValue(Boolean.valueOf(this.enabled));
                return;
            default:
                ChangeReminderTimeViewModel viewModel2 = this.viewModel;
                // The preference is written for the view model's current reminder type before any
                // follow-up work is queued.
                viewModel2.getUserPreferences().setReminderEnabled(this.enabled, viewModel2.getReminderType());
                viewModel2.getMainHandler().post(new ReminderUpdateRunnable(viewModel2, this.enabled, 0));
                return;
        }
    }
}
