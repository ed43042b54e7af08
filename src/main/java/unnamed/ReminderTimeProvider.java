/*
 * Supplies one object from a ChangeReminderTimeFragment when invoked, chosen by the kind fixed at
 * construction. Kind 0 returns ActivityResolver.resolve applied to the fragment's context and the
 * picker view model's reminderTime. Kinds 1 to 3 return the tracker, notification helper and
 * permission helper. Any other kind returns reminderTime itself.
 */
package unnamed;

import android.content.Context;

import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ReminderTimeProvider implements ClickAction {

    public final byte kind;

    public ReminderTimeProvider(ChangeReminderTimeFragment changeReminderTimeFragment, byte kind) {
        this.kind = kind;
        this.fragment = changeReminderTimeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                KProperty[] f = ChangeReminderTimeFragment.bindingProperties;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so kind 0 must run while it is attached.
                Context requireContext = fragment.requireContext();
                return ActivityResolver.resolve(requireContext, fragment.getPickerViewModel().reminderTime);
            }

            case 1: {
                KProperty[] f = ChangeReminderTimeFragment.bindingProperties;
                AnalyticsTracker tracker = fragment.tracker;
                // A field that is not yet set throws through
                // throwUninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventTracker");
                    throw null;
                }
                return tracker;
            }

            case 2: {
                KProperty[] f = ChangeReminderTimeFragment.bindingProperties;
                NotificationStatusTracker notificationsPermissionChangeTracker = fragment.notificationHelper;
                if (notificationsPermissionChangeTracker == null) {
                    // The exception names notificationsPermissionChangeTracker, not the field name
                    // notificationHelper.
                    Intrinsics.throwUninitializedPropertyAccessException("notificationsPermissionChangeTracker");
                    throw null;
                }
                return notificationsPermissionChangeTracker;
            }

            case 3: {
                KProperty[] f = ChangeReminderTimeFragment.bindingProperties;
                AlertDialogs alertHelper = fragment.permissionHelper;
                if (alertHelper == null) {
                    // Likewise, the message here uses alertHelper for the permissionHelper field.
                    Intrinsics.throwUninitializedPropertyAccessException("alertHelper");
                    throw null;
                }
                return alertHelper;
            }

            default: {
                KProperty[] f = ChangeReminderTimeFragment.bindingProperties;
                return fragment.getPickerViewModel().reminderTime;
            }
        }
    }

    public final ChangeReminderTimeFragment fragment;

}
