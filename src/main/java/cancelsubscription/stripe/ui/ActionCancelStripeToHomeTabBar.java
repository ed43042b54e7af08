/*
 * Builds the navigation action from the Stripe cancel screen to the home tab bar, with a fixed set
 * of arguments. Navigation code reads getActionId for the target action and getArguments for the
 * bundle. The class has no fields, so equals, hashCode and toString all reflect the same constant
 * values.
 */
package cancelsubscription.stripe.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;

import java.io.Serializable;

import hashing.HashCombiner;

import androidx.navigation.NavDirections;

public final class ActionCancelStripeToHomeTabBar implements NavDirections {
    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changing a returned bundle does not affect later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putString("initialTabName", null);
        bundle.putBoolean("shouldShowSplashView", false);
        bundle.putBoolean("skipRepeatPaywall", false);
        bundle.putBoolean("autoScrollToBottom", false);
        bundle.putBoolean("shouldStartResubscribeFlow", false);
        // shouldRefreshPurchaserInfo is the only argument set to true, and every other boolean
        // here is false.
        bundle.putBoolean("shouldRefreshPurchaserInfo", true);
        // setupExercise is written with the put method that matches the interface
        // ExerciseSetupNavData implements, and Parcelable is checked first. If the class
        // implements neither interface, the key is left out of the bundle.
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
        return R.id.action_cancel_stripeSubscriptionFragment_to_homeTabBarFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no state to compare, any two instances are equal, and only this type check can
        // return false.
        if (!(obj instanceof ActionCancelStripeToHomeTabBar)) {
            return false;
        }
        ((ActionCancelStripeToHomeTabBar) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the constant argument values and no instance data, which keeps it
        // consistent with equals treating all instances as equal.
        return Boolean.hashCode(false) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(false) * 31, false, 31), false, 31), false, 31), true, 961);
    }

    @Override
    public final String toString() {
        // The values are listed in the same order getArguments writes them, and each null prints
        // as the text null.
        StringBuilder sb2 = new StringBuilder("ActionCancelStripeSubscriptionFragmentToHomeTabBarFragment(initialTabName=");
        sb2.append((String) null);
        sb2.append(", shouldShowSplashView=");
        sb2.append(false);
        sb2.append(", skipRepeatPaywall=");
        sb2.append(false);
        sb2.append(", autoScrollToBottom=");
        sb2.append(false);
        sb2.append(", shouldStartResubscribeFlow=");
        sb2.append(false);
        sb2.append(", shouldRefreshPurchaserInfo=");
        sb2.append(true);
        sb2.append(", setupExercise=");
        sb2.append((Object) null);
        sb2.append(", fromLoginFlow=");
        sb2.append(false);
        sb2.append(")");
        return sb2.toString();
    }
}
