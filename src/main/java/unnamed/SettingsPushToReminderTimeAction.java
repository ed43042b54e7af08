/*
 * Navigation action from the push-notification settings screen to the reminder-time screen,
 * carrying a force-dark-mode flag and a ReminderType. getArguments packs both values into a
 * Bundle, and equality and hashing use the same two fields. The action id is fixed at
 * construction.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;

import java.io.Serializable;

public final class SettingsPushToReminderTimeAction implements NavigationAction {
   public final boolean shouldForceDarkMode;
   public final ReminderType reminderType;
   public final int actionId;

   public SettingsPushToReminderTimeAction(boolean shouldForceDarkMode, ReminderType reminderType) {
      this.shouldForceDarkMode = shouldForceDarkMode;
      this.reminderType = reminderType;
      this.actionId = R.id.action_settingsPushNotificationsFragment_to_changeReminderTimeFragment;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("shouldForceDarkMode", this.shouldForceDarkMode);
      Class type = ReminderType.class;
      // The branch is chosen from ReminderType's class, not from the value held. Every enum
      // implements Serializable, so an enum type that is not Parcelable takes the putSerializable
      // branch.
      if (Parcelable.class.isAssignableFrom(type)) {
         bundle.putParcelable("reminderType", (Parcelable) (Object) this.reminderType);
      } else if (Serializable.class.isAssignableFrom(type)) {
         bundle.putSerializable("reminderType", this.reminderType);
      } else {
         // A type that is neither Parcelable nor Serializable is reported through ErrorLog2, and
         // the method returns null instead of a Bundle.
         ErrorLog2.report(type.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         bundle = null;
      }

      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof SettingsPushToReminderTimeAction) {
         SettingsPushToReminderTimeAction action = (SettingsPushToReminderTimeAction) other;
         // reminderType is compared with ==, that is by identity, which for enum constants gives
         // the same answer as equals.
         if (this.shouldForceDarkMode == action.shouldForceDarkMode && this.reminderType == action.reminderType) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Dereferences reminderType, so hashing requires a non-null value.
      return this.reminderType.hashCode() + Boolean.hashCode(this.shouldForceDarkMode) * 31;
   }

   @Override
   public final String toString() {
      return "ActionSettingsPushNotificationsFragmentToChangeReminderTimeFragment(shouldForceDarkMode=" + this.shouldForceDarkMode + ", reminderType=" + this.reminderType + ')';
   }
}
