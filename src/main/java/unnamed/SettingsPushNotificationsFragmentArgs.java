/*
 * Navigation arguments for the push-notification settings screen: a dark-mode flag and a required,
 * non-null source. fromBundle reads both keys in order and stops at the first missing, unsupported
 * or null value after reporting it. equals, hashCode and toString treat the two fields as a value
 * pair.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class SettingsPushNotificationsFragmentArgs implements NavArgs {

    public final boolean shouldForceDarkMode;
    public final SettingsPushNotificationsSource source;

    public SettingsPushNotificationsFragmentArgs(boolean shouldForceDarkMode,
                                                 SettingsPushNotificationsSource source) {
        this.shouldForceDarkMode = shouldForceDarkMode;
        this.source = source;
    }

    public static final SettingsPushNotificationsFragmentArgs fromBundle(Bundle bundle) {
        // This key is checked first, so a bundle missing both keys reports only this one.
        if (!BundleUtils.hasKey(bundle, SettingsPushNotificationsFragmentArgs.class, "shouldForceDarkMode")) {
            Preconditions.argumentError(
                    "Required argument \"shouldForceDarkMode\" is missing and does not have an android:defaultValue");
            // If argumentError returns instead of throwing, the caller receives null.
            return null;
        }
        boolean shouldForceDarkMode = bundle.getBoolean("shouldForceDarkMode");
        if (!bundle.containsKey("source")) {
            Preconditions.argumentError("Required argument \"source\" is missing and does not have an android:defaultValue");
            return null;
        }
        // Checks the declared type, not the stored value, so the outcome is the same for every
        // bundle.
        if (!Parcelable.class.isAssignableFrom(SettingsPushNotificationsSource.class) &&
                !Serializable.class.isAssignableFrom(SettingsPushNotificationsSource.class)) {
            ErrorLog2.reportUnsupported(SettingsPushNotificationsSource.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        // Bundle.get returns the stored object untyped, so a value of another type fails this cast
        // with ClassCastException.
        SettingsPushNotificationsSource source = (SettingsPushNotificationsSource) bundle.get("source");
        if (source != null) {
            return new SettingsPushNotificationsFragmentArgs(shouldForceDarkMode, source);
        }
        Preconditions.argumentError("Argument \"source\" is marked as non-null but was passed a null value.");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null or foreign object falls through to false.
            if (obj instanceof SettingsPushNotificationsFragmentArgs) {
                SettingsPushNotificationsFragmentArgs settingsArgs = (SettingsPushNotificationsFragmentArgs) obj;
                if (this.shouldForceDarkMode == settingsArgs.shouldForceDarkMode
                        && this.source.equals(settingsArgs.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the flag hash plus the source hash. Boolean.hashCode gives 1231 for
        // true and 1237 for false, so true contributes 38161.
        return this.source.hashCode() +
                Boolean.hashCode(this.shouldForceDarkMode) * 31;
    }

    @Override
    public final String toString() {
        return "SettingsPushNotificationsFragmentArgs(shouldForceDarkMode=" + this.shouldForceDarkMode + ", source=" +
                this.source + ")";
    }
}
