/*
 * Lazy getter for one SettingsPushNotificationsViewModel property, chosen by $key: 0 view state, 1
 * title resource, 2 icon resource, and any other value the selected reminder type.
 */
package pushnotifications.settings;

import kotlin.jvm.functions.Function0;

public final class ReminderFieldGetter implements Function0 {
    public final int $key;
    public final SettingsPushNotificationsViewModel state;

    public ReminderFieldGetter(SettingsPushNotificationsViewModel settingsPushNotificationsViewModel, int i) {
        this.$key = i;
        this.state = settingsPushNotificationsViewModel;
    }

    @Override
    public final Object invoke() {
        // Keys outside 0 to 2, negatives included, fall through to the selected reminder type.
        switch (this.$key) {
            case 0:
                return this.state.getViewState();
            case 1:
                return this.state.getTitleResId();
            case 2:
                return this.state.getIconResId();
            default:
                return this.state.getReminderTypeSelected();
        }
    }
}
