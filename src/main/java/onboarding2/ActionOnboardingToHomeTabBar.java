/*
 * Navigation action from onboarding to the home tab bar that carries only default arguments: every
 * flag false, and the tab name and setup exercise null. Since the class has no fields, all
 * instances are equal, share one hash code and print the same text.
 */
package onboarding2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;

import java.io.Serializable;

import hashing.HashCombiner;

import androidx.navigation.NavDirections;

public final class ActionOnboardingToHomeTabBar implements NavDirections {
    @Override // nav.NavDirections
    public Bundle getArguments() {
        // Writes each argument key with its default value.
        Bundle bundle = new Bundle();
        bundle.putString("initialTabName", null);
        bundle.putBoolean("shouldShowSplashView", false);
        bundle.putBoolean("skipRepeatPaywall", false);
        bundle.putBoolean("autoScrollToBottom", false);
        bundle.putBoolean("shouldStartResubscribeFlow", false);
        bundle.putBoolean("shouldRefreshPurchaserInfo", false);
        Class class_ = ExerciseSetupNavData.class;
        // setupExercise is stored as Parcelable or Serializable depending on which interface
        // ExerciseSetupNavData implements; if it implements neither, the key is left out. The
        // value is null either way.
        if (Parcelable.class.isAssignableFrom(class_)) {
            bundle.putParcelable("setupExercise", null);
        } else if (Serializable.class.isAssignableFrom(class_)) {
            bundle.putSerializable("setupExercise", null);
        }
        bundle.putBoolean("fromLoginFlow", false);
        return bundle;
    }

    @Override // nav.NavDirections
    public int getActionId() {
        return R.id.action_onboardingFragment_to_homeTabBarFragment;
    }

    @Override  // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionOnboardingToHomeTabBar)) {
            return false;
        }
        return true;
    }

    /**
     * Built only from constant false values, so every instance gives the same result, which keeps
     * it consistent with equals.
     */
    public int hashCode() {
        return Boolean.hashCode(false) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(false) * 31, false, 31), false, 31), false, 31), false, 961);
    }

    @Override  // java.lang.Object
    public String toString() {
        return "ActionOnboardingFragmentToHomeTabBarFragment(initialTabName=null, shouldShowSplashView=false, skipRepeatPaywall=false, autoScrollToBottom=false, shouldStartResubscribeFlow=false, shouldRefreshPurchaserInfo=false, setupExercise=null, fromLoginFlow=false)";
    }
}
