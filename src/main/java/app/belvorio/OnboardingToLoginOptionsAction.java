/*
 * Builds the navigation directions that carry onboarding answers and a login-options source to the
 * login options destination. getActionId names the destination, and getArguments packs a Bundle
 * around the two stored fields. The other arguments are fixed: shouldNavigateBackToOnboarding and
 * existingUser are always false, and googleIdToken is always null. equals, hashCode and toString
 * vary only with the two stored fields.
 */
package app.belvorio;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class OnboardingToLoginOptionsAction implements NavDirections {

    /**
     * A null value is still written by getArguments, but equals and hashCode throw
     * NullPointerException on it.
     */
    public final OnboardingData onboardingData;

    /**
     * equals compares this field by identity, so matching actions must hold the same constant,
     * such as LoginOptionsSource.CREATE_ACCOUNT_SCREEN.
     */
    public final LoginOptionsSource source;

    public OnboardingToLoginOptionsAction(OnboardingData onboardingData, LoginOptionsSource loginOptionsSource) {
        this.onboardingData = onboardingData;
        this.source = loginOptionsSource;
    }

    @Override
    public final int getActionId() {
        return R.id.action_creating_program_fragment_to_loginOptionsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldNavigateBackToOnboarding", false);
        // The choice between Parcelable and Serializable depends on the declared class, not the
        // instance, so every call takes the same branch. If neither interface applies,
        // UnsupportedOperationException is thrown before the onboardingData key is written.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(OnboardingData.class);
        OnboardingData onboardingData = this.onboardingData;
        if (isAssignableFrom) {
            bundle.putParcelable("onboardingData", onboardingData);
        } else {
            if (!Serializable.class.isAssignableFrom(OnboardingData.class)) {
                throw new UnsupportedOperationException(OnboardingData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("onboardingData", (Serializable) (Object) onboardingData);
        }
        bundle.putString("googleIdToken", null);
        boolean isAssignableFrom2 = Parcelable.class.isAssignableFrom(LoginOptionsSource.class);
        LoginOptionsSource loginOptionsSource = this.source;
        if (isAssignableFrom2) {
            bundle.putParcelable("source", loginOptionsSource);
        } else {
            if (!Serializable.class.isAssignableFrom(LoginOptionsSource.class)) {
                throw new UnsupportedOperationException(LoginOptionsSource.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("source", loginOptionsSource);
        }
        bundle.putBoolean("existingUser", false);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingToLoginOptionsAction)) {
            return false;
        }
        OnboardingToLoginOptionsAction onboardingToLoginOptionsAction = (OnboardingToLoginOptionsAction) obj;
        onboardingToLoginOptionsAction.getClass();
        // onboardingData is compared by value and source by reference.
        return this.onboardingData.equals(onboardingToLoginOptionsAction.onboardingData) && this.source == onboardingToLoginOptionsAction.source;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so this starts at 38347. With data hash d and source
        // hash s, the result is ((d + 38347) * 31 + s) * 961 + 1237.
        int result = Boolean.hashCode(false) * 31;
        result = (this.onboardingData.hashCode() + result) * 31;
        result = (this.source.hashCode() + result) * 961;
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        return "ActionBelvoRioFragmentToLoginOptionsFragment(shouldNavigateBackToOnboarding=false, onboardingData=" + this.onboardingData + ", source=" + this.source + ", googleIdToken=null, existingUser=false)";
    }
}
