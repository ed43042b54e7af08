/*
 * Typed navigation arguments for the reminder-time screen. fromBundle reads and validates the two
 * required keys, and the value methods compare, hash and print both fields.
 */
package pushnotifications.settings;

import android.os.Bundle;
import android.os.Parcelable;

import app.util.BundleHelper;

import com.dalnolix.geonosis.djinni_interfaces.ReminderType;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class ChangeReminderTimeFragmentArgs implements NavArgs {
    public final ReminderType reminderType;
    public final boolean shouldForceDarkMode;

    public ChangeReminderTimeFragmentArgs(boolean z, ReminderType reminderType) {
        this.shouldForceDarkMode = z;
        this.reminderType = reminderType;
    }

    public static final ChangeReminderTimeFragmentArgs fromBundle(Bundle bundle) {
        // Both arguments are required and have no default; if the helper's check on the
        // shouldForceDarkMode key fails, IllegalArgumentException is thrown before anything is
        // read.
        if (!BundleHelper.prepareAndCheckKey(bundle, "bundle", ChangeReminderTimeFragmentArgs.class, "shouldForceDarkMode")) {
            throw new IllegalArgumentException("Required argument \"shouldForceDarkMode\" is missing and does not have an android:defaultValue");
        }
        boolean z = bundle.getBoolean("shouldForceDarkMode");
        if (!bundle.containsKey("reminderType")) {
            throw new IllegalArgumentException("Required argument \"reminderType\" is missing and does not have an android:defaultValue");
        }
        // Guards the untyped bundle.get cast below: ReminderType must be Parcelable or
        // Serializable, else UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(ReminderType.class)
                && !Serializable.class.isAssignableFrom(ReminderType.class)) {
            throw new UnsupportedOperationException(ReminderType.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ReminderType reminderType = (ReminderType) bundle.get("reminderType");
        // A key that is present but holds null is rejected as well, so fromBundle never returns a
        // null reminderType.
        if (reminderType == null) {
            throw new IllegalArgumentException("Argument \"reminderType\" is marked as non-null but was passed a null value.");
        }
        return new ChangeReminderTimeFragmentArgs(z, reminderType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ChangeReminderTimeFragmentArgs)) {
                return false;
            }
            ChangeReminderTimeFragmentArgs changeReminderTimeFragmentArgs = (ChangeReminderTimeFragmentArgs) obj;
            // reminderType is compared by identity, not with equals.
            if (this.shouldForceDarkMode != changeReminderTimeFragmentArgs.shouldForceDarkMode || this.reminderType != changeReminderTimeFragmentArgs.reminderType) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the boolean hash (1231 for true, 1237 for false) plus the
        // reminderType hash, so true gives 38161 plus that hash.
        int i = Boolean.hashCode(this.shouldForceDarkMode) * 31;
        return this.reminderType.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "ChangeReminderTimeFragmentArgs(shouldForceDarkMode=" + this.shouldForceDarkMode + ", reminderType=" + this.reminderType + ')';
    }
}
