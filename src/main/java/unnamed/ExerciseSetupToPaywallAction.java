/*
 * A navigation action from exercise setup to the paywall carrying a locked-content purchase
 * trigger: b() gives the fixed destination action id and a() builds the argument Bundle with the
 * trigger, a null signup destination and forceTrialDonation false. Equality and hashing use only
 * the trigger, as the other two arguments are constants.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger;

import java.io.Serializable;

public final class ExerciseSetupToPaywallAction implements kk6 {
   public final int actionId;
   public final PurchaseTrigger.LockedContentTapped purchaseTrigger;

   public ExerciseSetupToPaywallAction(PurchaseTrigger.LockedContentTapped purchaseTrigger) {
      this.purchaseTrigger = purchaseTrigger;
      this.actionId = R.id.action_exerciseSetupFragment_to_paywallFragment;
   }

   @Override
   public final Bundle a() {
      Bundle arguments = new Bundle();
      // The key is put with a null value so it is present in the Bundle.
      arguments.putString("signupDestination", (String)null);
      // The trigger's declared type decides how it is stored: as a Parcelable if PurchaseTrigger
      // implements it, else as a Serializable; if neither holds, an error is logged and null is
      // returned instead of a Bundle.
      if (Parcelable.class.isAssignableFrom(PurchaseTrigger.class)) {
         PurchaseTrigger.LockedContentTapped trigger = this.purchaseTrigger;
         arguments.putParcelable("purchaseTrigger", trigger);
      } else {
         if (!Serializable.class.isAssignableFrom(PurchaseTrigger.class)) {
            ErrorLog2.logError(PurchaseTrigger.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
         }

         PurchaseTrigger.LockedContentTapped trigger = this.purchaseTrigger;
         arguments.putSerializable("purchaseTrigger", (Serializable)(Object)trigger);
      }

      arguments.putBoolean("forceTrialDonation", false);
      return arguments;
   }

   @Override
   public final int b() {
      return this.actionId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ExerciseSetupToPaywallAction)) {
            return false;
         }

         ExerciseSetupToPaywallAction action = (ExerciseSetupToPaywallAction)other;
         // Triggers are compared by reference, not with equals.
         if (this.purchaseTrigger != action.purchaseTrigger) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // 961 is 31 squared and 1237 is Boolean.hashCode(false), with 0 added for the null
      // destination, e.g. trigger hash 1 gives 961 + 1237 = 2198.
      return this.purchaseTrigger.hashCode() * 961 + 1237;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActionExerciseSetupFragmentToPaywallFragment(purchaseTrigger=");
      builder.append(this.purchaseTrigger);
      builder.append(", signupDestination=");
      builder.append((String)null);
      builder.append(", forceTrialDonation=");
      builder.append(false);
      builder.append(")");
      return builder.toString();
   }
}
