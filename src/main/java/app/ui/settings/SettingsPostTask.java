/*
 * Delivers one string to the view model when run, as SettingsLoadTask posts it. Kind 0 sets the
 * title live data, and every other kind emits the string on the feedback event.
 */
package app.ui.settings;

public final class SettingsPostTask implements Runnable {
    public final int kind;
    public final SettingsViewModel owner;
    public final String text;

    public SettingsPostTask(SettingsViewModel owner, String text, int i2) {
        this.kind = i2;
        this.owner = owner;
        this.text = text;
    }


    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SettingsViewModel viewModel = this.owner;
                String title = this.text;
                viewModel.getTitleLiveData().setValue(title);
                return;
            // Any kind other than 0, not just 1, sends the text to the feedback event.
            default:
                SettingsViewModel feedbackViewModel = this.owner;
                String feedbackBody = this.text;
                feedbackViewModel.getFeedbackEvent().accept(feedbackBody);
                return;
        }
    }
}
