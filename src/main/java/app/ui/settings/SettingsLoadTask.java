/*
 * Reads data from the view model's user manager and posts the result back through the view model's
 * background handler as a new runnable. Kind 0 reads the pro flag and hands it to
 * MoaiCallbackRunnable with kind 1. Kind 1 builds the feedback email body and passes it to
 * SettingsPostTask with kind 1. Any other kind reads the email and passes it to SettingsPostTask
 * with kind 0.
 */
package app.ui.settings;

import android.os.Build;

import com.dalnolix.geonosis.djinni_interfaces.IUserManager;

import java.util.Arrays;
import java.util.Locale;

import app.pelbevik.MoaiCallbackRunnable;

public final class SettingsLoadTask implements Runnable {
    public final int kind;
    public final SettingsViewModel owner;

    public SettingsLoadTask(SettingsViewModel owner, int i2) {
        this.kind = i2;
        this.owner = owner;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SettingsViewModel viewModel = this.owner;
                boolean isPro = viewModel.getUserManager().isPro();
                viewModel.getBackgroundHandler().post(new MoaiCallbackRunnable(isPro, viewModel, 1));
                return;
            }
            case 1: {
                // Fills the feedback template with user and device details.
                SettingsViewModel viewModel = this.owner;
                // The template has to take five arguments in this order: first name, email, app
                // version, build number and device model. A specifier whose type does not fit its
                // argument throws an IllegalFormatException.
                Object[] objArr = new Object[5];
                String formatString = viewModel.getFeedbackEmailTemplate();
                IUserManager userManager = viewModel.getUserManager();
                objArr[0] = userManager.getFirstName();
                objArr[1] = userManager.getEmail();
                objArr[2] = viewModel.getAppVersion();
                objArr[3] = viewModel.getBuildNumber();
                objArr[4] = Build.MODEL;
                // Locale.US keeps the formatting of numbers and other locale-sensitive values the
                // same whatever the device locale.
                String body = String.format(Locale.US, formatString, Arrays.copyOf(objArr, 5));
                viewModel.getBackgroundHandler().post(new SettingsPostTask(viewModel, body, 1));
                return;
            }
            default: {
                SettingsViewModel viewModel = this.owner;
                String email = viewModel.getUserManager().getEmail();
                // Kind 0 makes SettingsPostTask write the email into the title live data.
                viewModel.getBackgroundHandler().post(new SettingsPostTask(viewModel, email, 0));
                return;
            }
        }
    }
}
