/*
 * Supplies either the settings fragment's argument bundle (kind 0) or the fragment itself (any
 * other kind), looked up at each invoke.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsFragment;
import kotlin.jvm.functions.Function0;

public final class PushNotificationsArgsProvider implements Function0 {
    public final byte kind;
    public final SettingsPushNotificationsFragment fragment;

    public PushNotificationsArgsProvider(SettingsPushNotificationsFragment settingsPushNotificationsFragment, byte b) {
        this.kind = b;
        this.fragment = settingsPushNotificationsFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Fragment fragment = this.fragment;
        switch (b) {
            case 0:
                Bundle arguments = fragment.getArguments();
                // Missing arguments do not throw; an error naming the fragment is logged and null
                // is returned, so callers must handle null.
                if (arguments != null) {
                    return arguments;
                }
                logging.Logger.logError("Fragment " + fragment + " has null arguments");
                return null;
            default:
                return fragment;
        }
    }
}
