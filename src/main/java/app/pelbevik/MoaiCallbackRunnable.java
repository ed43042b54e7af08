package app.pelbevik;

import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher;
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources;
import com.dalnolix.geonosis.features.moai.MoaiView;

import app.ui.settings.SettingsViewModel;

import kotlin.Unit;

/**
 * The field view is cast by kind: 0 MoaiView, 1 SettingsViewModel.
 * A mismatched type throws ClassCastException. Both constructors store the same fields.
 */
public final class MoaiCallbackRunnable implements Runnable {
    public final int kind;
    public final Object view;
    public final boolean enabled;

    public MoaiCallbackRunnable(Object obj, boolean enabled, int kind) {
        this.kind = kind;
        this.view = obj;
        this.enabled = enabled;
    }
    public MoaiCallbackRunnable(boolean enabled, Object obj, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.view = obj;
    }

    public final void run() {
        int kind = this.kind;
        boolean enabled = this.enabled;
        Object obj = this.view;
        switch(kind){
            case 0:
                // While paused the toggle is dropped, not queued. A null launcher drops it too.
                if (!((MoaiView)obj).paused) {
                    MoaiLauncher moaiLauncher = ((MoaiView)obj).moaiLauncher;
                    if (moaiLauncher != null) {
                        moaiLauncher.receiveTogglePlayButtonActive(enabled);
                    }
                    return;
                }

                return;
            case 1:
                // A pro user (true) manages the subscription. False opens the subscription flow with
                // the settings-screen source.
                if (enabled) {
                    ((SettingsViewModel)obj).getManageSubscriptionEvent().accept(Unit.INSTANCE);
                }else {
                    ((SettingsViewModel)obj).getSubscriptionEvent().accept(PaywallSources.SETTINGS_SCREEN);
                }
                return;
        }
    }
}
