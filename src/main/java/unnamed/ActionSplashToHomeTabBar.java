/*
 * Describes the fixed navigation from the splash screen to the home tab bar. getActionId gives the
 * navigation target, and toBundle builds a Bundle that holds every argument at its default value.
 * Because actionId is the same constant in every instance, equals treats all instances as equal.
 * hashCode returns a constant to match that equality.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;

import java.io.Serializable;

/**
 * A action class for navigating from splashFragment to homeTabBarFragment
 */
public final class ActionSplashToHomeTabBar implements NavigationAction {
  /**
   * The same resource id is assigned in every instance, and equals compares only this field.
   */
  public final int actionId = R.id.action_splashFragment_to_homeTabBarFragment;

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public Bundle toBundle() {
    // No argument can be set on this action, so each key is written with its default value. Null
    // strings and false flags are stored explicitly rather than left out of the bundle.
    Bundle __result = new Bundle();
    __result.putString("initialTabName", null);
    __result.putBoolean("shouldShowSplashView", true);
    __result.putBoolean("skipRepeatPaywall", false);
    __result.putString("todayScrollTarget", null);
    __result.putString("profileTab", null);
    __result.putBoolean("shouldStartResubscribeFlow", false);
    __result.putBoolean("shouldRefreshPurchaserInfo", false);
    // setupExercise is stored through whichever of putParcelable or putSerializable fits the type
    // of ExerciseSetupNavData. If that type implements neither, the key is left out of the bundle
    // entirely.
    if (Parcelable.class.isAssignableFrom(ExerciseSetupNavData.class)) {
      __result.putParcelable("setupExercise", null);
    } else if (Serializable.class.isAssignableFrom(ExerciseSetupNavData.class)) {
      __result.putSerializable("setupExercise", null);
    }
    __result.putBoolean("fromLoginFlow", false);
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionSplashToHomeTabBar that = (ActionSplashToHomeTabBar) object;
    if (actionId != that.actionId) {
      return false;
    }
    return true;
  }

  /**
   * 1231 and 1237 are Boolean.hashCode of true and false, and 29791 and 961 are 31 cubed and 31
   * squared. The result is therefore one constant, which keeps hashing consistent with equals.
   */
  @Override
  public int hashCode() {
    // Hash of the fixed boolean argument values
    return (((1231 * 31 + 1237) * 29791 + 1237) * 31 + 1237) * 961 + 1237;
  }

  @Override
  public String toString() {
    // The literal values mirror the defaults that toBundle writes, so both must be kept in step
    // when a default changes.
    return "ActionSplashFragmentToHomeTabBarFragment(" + "initialTabName=" + "null" + ", shouldShowSplashView="
        + "true" + ", skipRepeatPaywall=" + "false" + ", todayScrollTarget=" + "null" + ", profileTab="
        + "null" + ", shouldStartResubscribeFlow=" + "false" + ", shouldRefreshPurchaserInfo=" + "false"
        + ", setupExercise=" + "null" + ", fromLoginFlow=" + "false" + ")";
  }
}
