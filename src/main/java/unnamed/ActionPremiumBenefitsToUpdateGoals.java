/*
 * A navigation step to an update-goals screen whose only argument is shouldForceDarkMode set to
 * true. Instances hold no state besides the fixed action id, so any two are equal.
 */
package unnamed;

import android.os.Bundle;

import com.dalnolix.geonosis.R;

public final class ActionPremiumBenefitsToUpdateGoals implements NavDirection {

  public final int actionId = R.id.action_premiumBenefitsFragment_to_updateGoalsFragment;

  @Override
  public int getActionId() {

    return this.actionId;
  }

  @Override
  public Bundle getArguments() {

    Bundle bundle = new Bundle();

    bundle.putBoolean("shouldForceDarkMode", true);

    return bundle;
  }

  @Override
  public boolean equals(Object other) {

    if ( this == other ) {

      return true;
    } else if ( !(other instanceof ActionPremiumBenefitsToUpdateGoals) ) {

      return false;
    } else {

      return true;
    }
  }

  @Override
  public int hashCode() {

    // A constant keeps the hash consistent with equals; 1231 is also Boolean.hashCode(true), the
    // value of the single argument.
    return 1231;
  }

  @Override
  public String toString() {

    return "ActionPremiumBenefitsFragmentToUpdateGoalsFragment(shouldForceDarkMode=true)";
  }
}
