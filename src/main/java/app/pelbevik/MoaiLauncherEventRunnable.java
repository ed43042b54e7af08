/*
 * Sends one parameterless event from a MoaiView to its launcher when run. Kind 0 sends the back
 * button, kind 1 the keyboard return, and any other kind a time-picker dismissal. The launcher
 * field is read at run time, so a null launcher silently drops the event. The view's paused flag
 * is not checked here.
 */
package app.pelbevik;

import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher;
import com.dalnolix.geonosis.features.moai.MoaiView;

public final class MoaiLauncherEventRunnable implements Runnable {
    public final int kind;
    public final MoaiView view;

    public MoaiLauncherEventRunnable(MoaiView moaiView, int kind) {
        this.kind = kind;
        this.view = moaiView;
    }

    public final void run() {
        int kind = this.kind;
        MoaiView view = this.view;
        switch(kind){
            case 0:
                com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher moaiLauncher = view.moaiLauncher;
                if (moaiLauncher != null) {
                    moaiLauncher.receiveBackButtonEvent();
                }
                return;
            case 1:
                com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher keyboardLauncher = view.moaiLauncher;
                if (keyboardLauncher != null) {
                    keyboardLauncher.receiveKeyboardReturn();
                }
                return;
            // Every kind other than 0 and 1, negatives included, lands here.
            default:
                com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher timePickerLauncher = view.moaiLauncher;
                if (timePickerLauncher != null) {
                    timePickerLauncher.receiveTimePickerDismissed();
                }
                return;
        }
    }
}
