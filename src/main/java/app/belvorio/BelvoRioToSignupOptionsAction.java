/*
 * Gives the navigation component the action id and an argument bundle. getArguments stores the
 * onboarding data as a Parcelable when its class is one, else as a Serializable, and throws if it
 * is neither.
 */
package app.belvorio;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;

import java.io.Serializable;

import androidx.navigation.NavDirections;

/**
 * Navigation action from the program-creation screen to the sign-up options, carrying the
 * onboarding answers under the argument name SignupOptionsFragmentArgs reads.
 */
public final class BelvoRioToSignupOptionsAction implements NavDirections {

    public final OnboardingData onboardingData;

    public BelvoRioToSignupOptionsAction(OnboardingData onboardingData) {
        this.onboardingData = onboardingData;
    }

    @Override
    public final int getActionId() {
        return R.id.action_belvoRioFragment_to_signupOptionsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the declared class, not the value, so a null onboardingData is still
        // stored under the same key.
        if (Parcelable.class.isAssignableFrom(OnboardingData.class)) {
            bundle.putParcelable("onboardingData", onboardingData);
        } else {
            // With neither interface the value cannot go in a bundle, so getArguments throws.
            if (!Serializable.class.isAssignableFrom(OnboardingData.class)) {
                throw new UnsupportedOperationException(OnboardingData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("onboardingData", (Serializable) (Object) onboardingData);
        }
        return bundle;
    }
}
