/*
 * Delivers a text payload from a MoaiView to its launcher when run. Kind 0 sends it as time-picker
 * input, and any other kind as a notification-permission status. The launcher is read at run time
 * and a null launcher drops the text; the paused flag is not consulted.
 */
package app.pelbevik;

import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher;
import com.dalnolix.geonosis.features.moai.MoaiView;

public final class MoaiStringEventRunnable implements Runnable {
    public final int kind;
    public final MoaiView view;
    public final String text;

    public MoaiStringEventRunnable(MoaiView moaiView, String text, int kind) {
        this.kind = kind;
        this.view = moaiView;
        this.text = text;
    }

    public final void run() {
        MoaiView moaiView = this.view;
        int kind = this.kind;
        if (kind == 0) {
            com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher moaiLauncher = moaiView.moaiLauncher;
            if (moaiLauncher != null) {
                moaiLauncher.receiveTimePickerInput(this.text);
            }
        } else {
            com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher permissionLauncher = moaiView.moaiLauncher;
            if (permissionLauncher != null) {
                permissionLauncher.receiveNotificationPermissionStatus(this.text);
            }
        }
    }
}
