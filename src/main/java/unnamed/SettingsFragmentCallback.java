/*
 * Rx Consumer for a settings screen whose variant byte picks the action: 0 navigates to the
 * push-notification settings for the received source, and any other value navigates to the
 * update-goals screen. Both paths look up the navigation controller from the held fragment at call
 * time.
 */
package unnamed;

import android.os.Bundle;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.settings.SettingsFragment;
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.functions.Consumer;

public final class SettingsFragmentCallback implements Consumer {
    public final byte variant;
    public final SettingsFragment fragment;

    public final void openUpdateGoals(Unit unit) {
        // Throws on a null event before navigating.
        unit.getClass();
        KProperty[] properties = SettingsFragment.bindingProperties;
        NavigationController controller = NavigationHelper.navControllerOf(this.fragment);
        int actionId = R.id.action_settingsFragment_to_updateGoalsFragment;
        Bundle bundle = new Bundle();
        // Dark mode is explicitly not forced on the goals screen.
        bundle.putBoolean("shouldForceDarkMode", false);
        controller.navigate(actionId, bundle, null);
    }

    @Override
    public final void accept(Object value) {
        switch (this.variant) {
            case 0:
                // The value is cast to match the variant, so a value of the wrong type throws
                // ClassCastException.
                openPushNotifications((SettingsPushNotificationsSource) value);
                return;
            default:
                openUpdateGoals((Unit) value);
        }
    }

    public SettingsFragmentCallback(SettingsFragment fragment, byte variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    public final void openPushNotifications(SettingsPushNotificationsSource source) {
        source.getClass();
        KProperty[] properties = SettingsFragment.bindingProperties;
        NavigationHelper.navControllerOf(this.fragment).navigateTo(new ForegroundJobException(source));
    }
}
