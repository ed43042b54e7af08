/*
 * These navigation directions lead from the splash screen to the home tab bar, and every argument
 * is fixed. Since no field varies, all instances are equal and share one hash code and one text
 * form. getArguments builds a new Bundle on each call.
 */
package app.splash;

import android.os.Bundle;
import android.os.Parcelable;

import hashing.HashCombiner;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionSplashFragmentToHomeTabBarFragment implements NavDirections {

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null string is written, so the key is present with a null value rather than absent.
        bundle.putString("initialTabName", (String) null);
        bundle.putBoolean("shouldShowSplashView", true);
        bundle.putBoolean("skipRepeatPaywall", false);
        bundle.putBoolean("autoScrollToBottom", false);
        bundle.putBoolean("shouldStartResubscribeFlow", false);
        bundle.putBoolean("shouldRefreshPurchaserInfo", false);
        // The setupExercise key is written as a Parcelable if ExerciseSetupNavData implements
        // Parcelable, otherwise as a Serializable. If it implements neither, the key is left out.
        if (Parcelable.class.isAssignableFrom(ExerciseSetupNavData.class)) {
            bundle.putParcelable("setupExercise", null);
        } else if (Serializable.class.isAssignableFrom(ExerciseSetupNavData.class)) {
            bundle.putSerializable("setupExercise", (Serializable) null);
        }
        bundle.putBoolean("fromLoginFlow", false);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_splashFragment_to_homeTabBarFragment;
    }

    /**
     * With no fields to compare, any instance of this class is equal to any other.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSplashFragmentToHomeTabBarFragment)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is folded from the same constant flags the bundle carries, so every call
        // returns the same number. This matches equals, which treats all instances as equal.
        int g = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(true) * 31, false, 31), false, 31), false, 31), false, 961);
        return Boolean.hashCode(false) + g;
    }

    public final String toString() {
        return "ActionSplashFragmentToHomeTabBarFragment(initialTabName=null, shouldShowSplashView=true, skipRepeatPaywall=false, autoScrollToBottom=false, shouldStartResubscribeFlow=false, shouldRefreshPurchaserInfo=false, setupExercise=null, fromLoginFlow=false)";
    }
}
