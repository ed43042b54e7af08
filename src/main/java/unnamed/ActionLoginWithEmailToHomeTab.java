/*
 * Describes the navigation action from the email-login screen to the home tab bar, with a fixed
 * argument bundle. Every optional argument in that bundle is null or false, and fromLoginFlow is
 * true. No field varies between instances, so equals, hashCode and toString all reflect those
 * constant values. getActionId returns the navigation resource id.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;

import java.io.Serializable;

public final class ActionLoginWithEmailToHomeTab implements NavDirections {
    public final int destinationId = R.id.action_loginWithEmailFragment_to_homeTabBarFragment;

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
        String parcelName = "setupExercise";
        // The null setupExercise value is stored with putParcelable if ExerciseSetupNavData is
        // Parcelable, otherwise with putSerializable if it is Serializable. If it is neither, the
        // key is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(ExerciseSetupNavData.class)) {
            bundle.putParcelable(parcelName, null);
        } else if (Serializable.class.isAssignableFrom(ExerciseSetupNavData.class)) {
            bundle.putSerializable(parcelName, null);
        }

        bundle.putBoolean("fromLoginFlow", true);

        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.destinationId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ActionLoginWithEmailToHomeTab)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 1237 and 1231 are what Java's Boolean.hashCode gives for false and true, and the null string
     * arguments contribute 0.
     */
    @Override
    public final int hashCode() {
        // Hash of the fixed argument values
        return (((1237 * 31 + 1237) * 29791 + 1237) * 31 + 1237) * 961 + 1231;
    }

    @Override
    public final String toString() {
        return "ActionLoginWithEmailFragmentToHomeTabBarFragment(initialTabName=" + null + ", shouldShowSplashView=" + false + ", skipRepeatPaywall=" + false + ", todayScrollTarget=" + null + ", profileTab=" + null + ", shouldStartResubscribeFlow=" + false + ", shouldRefreshPurchaserInfo=" + false + ", setupExercise=" + null + ", fromLoginFlow=" + true + ")";
    }
}
