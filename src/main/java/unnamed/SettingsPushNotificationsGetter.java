/*
 * Backs several lazy lookups on the push-notification settings fragment, with the variant byte
 * choosing which one. Variant 0 builds a main-activity intent from context and view-model data, 1
 * to 3 return injected helpers, and any other value returns the view-model data. Values are read
 * from the fragment on each call, so they reflect its current state.
 */
package unnamed;

import android.content.Context;

import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SettingsPushNotificationsGetter implements Function0 {
    public final byte variant;
    public final SettingsPushNotificationsFragment fragment;

    @Override
    public final Object invoke() {
        Object result;
        switch (variant) {
            case 0: {
                KProperty[] properties = SettingsPushNotificationsFragment.bindingProperties;
                // requireContext throws if the fragment is not attached, so variant 0 works only
                // while attached.
                Context context = this.fragment.requireContext();
                context.getClass();
                result = MainActivityIntents.create(context, this.fragment.getSettingsViewModel().data);
                break;
            }
            case 1: {
                KProperty[] properties = SettingsPushNotificationsFragment.bindingProperties;
                AnalyticsTracker tracker = this.fragment.tracker;
                // An unset field raises an uninitialized-property error named eventTracker instead
                // of returning null.
                if (tracker != null) {
                    result = tracker;
                } else {
                    RuntimeChecks.throwUninitialized("eventTracker");
                    throw null;
                }
                break;
            }
            case 2: {
                KProperty[] properties = SettingsPushNotificationsFragment.bindingProperties;
                NotificationStatusTracker statusTracker = this.fragment.notificationHelper;
                // Same check for the permission-change tracker.
                if (statusTracker != null) {
                    result = statusTracker;
                } else {
                    RuntimeChecks.throwUninitialized("notificationsPermissionChangeTracker");
                    throw null;
                }
                break;
            }
            case 3: {
                KProperty[] properties = SettingsPushNotificationsFragment.bindingProperties;
                AlertDialogs dialogs = this.fragment.permissionHelper;
                // Same check for the alert helper.
                if (dialogs != null) {
                    result = dialogs;
                } else {
                    RuntimeChecks.throwUninitialized("alertHelper");
                    throw null;
                }
                break;
            }
            // Variant 4 and any other value return the same data that variant 0 passes to the
            // intent.
            default: {
                KProperty[] properties = SettingsPushNotificationsFragment.bindingProperties;
                result = this.fragment.getSettingsViewModel().data;
            }
        }

        return result;
    }

    public SettingsPushNotificationsGetter(SettingsPushNotificationsFragment fragment, byte variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
