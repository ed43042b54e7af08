/*
 * Describes a single fixed navigation from the login options screen to the home tab bar. It
 * carries no fields, so every instance builds the same argument Bundle. All arguments are constant
 * defaults except fromLoginFlow, which is true. equals, hashCode and toString all follow from that
 * constant data.
 */
package app.auth.loginoptions;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;

import java.io.Serializable;

import hashing.HashCombiner;
import androidx.navigation.NavDirections;

public final class LoginOptionsToHomeTabBarDirections implements NavDirections {
    @Override
    public final int getActionId() {
        // NavController matches this action id against its navigation graph. The id is a constant
        // shared by every instance.
        return 2131361891;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("initialTabName", null);
        bundle.putBoolean("shouldShowSplashView", false);
        bundle.putBoolean("skipRepeatPaywall", false);
        bundle.putBoolean("autoScrollToBottom", false);
        bundle.putBoolean("shouldStartResubscribeFlow", false);
        bundle.putBoolean("shouldRefreshPurchaserInfo", false);
        // Chooses putParcelable or putSerializable from the declared type of ExerciseSetupNavData.
        // The value is null either way. If the type is neither, the setupExercise key is left out
        // of the Bundle.
        if (Parcelable.class.isAssignableFrom(ExerciseSetupNavData.class)) {
            bundle.putParcelable("setupExercise", null);
        } else if (Serializable.class.isAssignableFrom(ExerciseSetupNavData.class)) {
            bundle.putSerializable("setupExercise", null);
        }
        bundle.putBoolean("fromLoginFlow", true);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginOptionsToHomeTabBarDirections)) {
            return false;
        }
        // With no fields to compare, any two instances are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        int falseHash = Boolean.hashCode(false);
        // Every input is a constant, so all instances hash alike, which keeps hashCode consistent
        // with equals.
        return Boolean.TRUE.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(falseHash * 31, false, 31), false, 31), false, 31), false, 961);
    }

    @Override
    public final String toString() {
        return "ActionLoginOptionsFragmentToHomeTabBarFragment(initialTabName=null, shouldShowSplashView=false, skipRepeatPaywall=false, autoScrollToBottom=false, shouldStartResubscribeFlow=false, shouldRefreshPurchaserInfo=false, setupExercise=null, fromLoginFlow=true)";
    }
}
