/*
 * Navigation action from onboarding to the home tab bar with every argument at its default.
 * getArguments builds a fresh Bundle of null strings and false flags on each call. equals treats
 * all instances as equal because there are no fields to compare, and hashCode and toString return
 * fixed values that match those defaults.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;

import java.io.Serializable;

public final class OnboardingToHomeTabBarDirections implements NavDirections {
    public final int actionId = R.id.action_onboardingFragment_to_homeTabBarFragment;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("initialTabName", null);
        bundle.putBoolean("shouldShowSplashView", false);
        bundle.putBoolean("skipRepeatPaywall", false);
        bundle.putString("todayScrollTarget", null);
        bundle.putString("profileTab", null);
        bundle.putBoolean("shouldStartResubscribeFlow", false);
        bundle.putBoolean("shouldRefreshPurchaserInfo", false);
        // setupExercise is stored as a Parcelable when the nav data type implements Parcelable,
        // and otherwise as a Serializable. If it is neither, the key is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(ExerciseSetupNavData.class)) {
            bundle.putParcelable("setupExercise", null);
        } else if (Serializable.class.isAssignableFrom(ExerciseSetupNavData.class)) {
            bundle.putSerializable("setupExercise", null);
        }
        bundle.putBoolean("fromLoginFlow", false);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingToHomeTabBarDirections)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the argument hashes in declaration order. Each false flag adds 1237, which is
        // Boolean.hashCode(false), and each null argument adds 0. That is why the multipliers
        // 29791 (31 cubed) and 961 (31 squared) skip past the null slots for the scroll target,
        // the profile tab and the exercise setup.
        return (((1237 * 31 + 1237) * 29791 + 1237) * 31 + 1237) * 961 + 1237;
    }

    public final String toString() {
        return "ActionOnboardingFragmentToHomeTabBarFragment(initialTabName=null, shouldShowSplashView=false, skipRepeatPaywall=false, todayScrollTarget=null, profileTab=null, shouldStartResubscribeFlow=false, shouldRefreshPurchaserInfo=false, setupExercise=null, fromLoginFlow=false)";
    }
}
