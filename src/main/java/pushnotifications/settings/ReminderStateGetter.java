/*
 * Returns one ChangeReminderTimeViewModel property per $key: 0 switch state, 1 title resource, 2
 * subtitle resource, 3 error state, 4 selected reminder type, and anything else the dismiss
 * requests.
 */
package pushnotifications.settings;

import kotlin.jvm.functions.Function0;

public final class ReminderStateGetter implements Function0 {
    public final int $key;
    public final ChangeReminderTimeViewModel viewModel;

    public ReminderStateGetter(ChangeReminderTimeViewModel changeReminderTimeViewModel, int i) {
        this.$key = i;
        this.viewModel = changeReminderTimeViewModel;
    }

    @Override
    public final Object invoke() {
        // Each call reads the property from the view model again; nothing is cached here.
        switch (this.$key) {
            case 0:
                return this.viewModel.isSwitchChecked();
            case 1:
                return this.viewModel.getTitleRes();
            case 2:
                return this.viewModel.getSubtitleRes();
            case 3:
                return this.viewModel.getErrorState();
            case 4:
                return this.viewModel.getReminderTypeSelected();
            default:
                return this.viewModel.getDismissRequests();
        }
    }
}
