/*
 * Navigation directions for the explore-to-home-tab-bar action, carrying only fixed defaults: no
 * tab name, no setup data and every flag false. Every instance therefore builds the same bundle,
 * compares equal to every other instance, shares one hash and prints the same text.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;

import java.io.Serializable;

import hashing.HashCombiner;

import androidx.navigation.NavDirections;

public final class ExploreAppToHomeTabBarArgs implements NavDirections {
    @Override // navdirections.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Every key is written even at its default, so the bundle always holds the seven name and
        // flag entries. setupExercise is added only when its type is Parcelable or Serializable.
        bundle.putString("initialTabName", null);
        bundle.putBoolean("shouldShowSplashView", false);
        bundle.putBoolean("skipRepeatPaywall", false);
        bundle.putBoolean("autoScrollToBottom", false);
        bundle.putBoolean("shouldStartResubscribeFlow", false);
        bundle.putBoolean("shouldRefreshPurchaserInfo", false);
        // The null setup value is stored with the put method for whichever interface
        // ExerciseSetupNavData implements. If it implements neither, the key is left out.
        if (Parcelable.class.isAssignableFrom(ExerciseSetupNavData.class)) {
            bundle.putParcelable("setupExercise", null);
        } else if (Serializable.class.isAssignableFrom(ExerciseSetupNavData.class)) {
            bundle.putSerializable("setupExercise", null);
        }
        bundle.putBoolean("fromLoginFlow", false);
        return bundle;
    }

    @Override // navdirections.NavDirections
    public final int getActionId() {
        return R.id.actionExploreAppFragmentToHomeTabBarFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExploreAppToHomeTabBarArgs)) {
            return false;
        }
        ExploreAppToHomeTabBarArgs exploreAppToHomeTabBarArgs = (ExploreAppToHomeTabBarArgs) obj;
        // getClass only dereferences the argument. No fields are compared, so any two instances
        // are equal.
        exploreAppToHomeTabBarArgs.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // Every input is a constant false, so every instance gets the same hash, which is
        // consistent with equals returning true for any pair.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(false) * 31, false, 31), false, 31), false, 31), false,
                961);
        return Boolean.hashCode(false) + hash;
    }

    @Override
    public final String toString() {
        return "ActionExploreAppFragmentToHomeTabBarFragment(initialTabName=null, shouldShowSplashView=false, skipRepeatPaywall=false, autoScrollToBottom=false, shouldStartResubscribeFlow=false, shouldRefreshPurchaserInfo=false, setupExercise=null, fromLoginFlow=false)";
    }
}
