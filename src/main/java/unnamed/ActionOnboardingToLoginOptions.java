/*
 * Navigation directions from the onboarding screen to the login options screen. The constructor
 * captures five values, getActionId returns one fixed action resource id, and getArguments packs
 * the values into a Bundle under string keys for the destination. Equality and hashing cover all
 * five fields, so two directions built from the same inputs compare equal.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;

import java.io.Serializable;

public final class ActionOnboardingToLoginOptions implements NavDirections {
    public final boolean shouldNavigateBackToOnboarding;
    public final OnboardingData onboardingData;
    public final LoginOptionsSource source;
    public final String googleIdToken;
    public final boolean existingUser;
    /**
     * Set in the constructor to R.id.action_onboardingFragment_to_loginOptionsFragment, so every
     * instance uses the same action whatever its arguments.
     */
    public final int actionId;

    public ActionOnboardingToLoginOptions(boolean shouldNavigateBackToOnboarding, OnboardingData onboardingData, LoginOptionsSource source, String googleIdToken, boolean existingUser) {
        this.shouldNavigateBackToOnboarding = shouldNavigateBackToOnboarding;
        this.onboardingData = onboardingData;
        this.source = source;
        this.googleIdToken = googleIdToken;
        this.existingUser = existingUser;
        this.actionId = R.id.action_onboardingFragment_to_loginOptionsFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // The string keys are the names the arguments are stored under, so renaming one changes
        // what a reader of the bundle must look up.
        Bundle __result = new Bundle();
        __result.putBoolean("shouldNavigateBackToOnboarding", this.shouldNavigateBackToOnboarding);
        // The check is on the declared class, not on the value, so every instance takes the same
        // branch, even with a null onboardingData. If neither interface applies, fail is called
        // and null is returned, and the entries already put are discarded.
        if (Parcelable.class.isAssignableFrom(OnboardingData.class)) {
            __result.putParcelable("onboardingData", this.onboardingData);
        } else if (Serializable.class.isAssignableFrom(OnboardingData.class)) {
            __result.putSerializable("onboardingData", (Serializable) (Object) this.onboardingData);
        } else {
            ErrorLog2.fail(OnboardingData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        __result.putString("googleIdToken", this.googleIdToken);
        // source gets the same class-based choice and is stored after googleIdToken; an
        // unsupported type again yields null instead of a partial bundle.
        if (Parcelable.class.isAssignableFrom(LoginOptionsSource.class)) {
            __result.putParcelable("source", this.source);
        } else if (Serializable.class.isAssignableFrom(LoginOptionsSource.class)) {
            __result.putSerializable("source", this.source);
        } else {
            ErrorLog2.fail(LoginOptionsSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        __result.putBoolean("existingUser", this.existingUser);
        return __result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionOnboardingToLoginOptions that = (ActionOnboardingToLoginOptions) object;
        if (this.shouldNavigateBackToOnboarding != that.shouldNavigateBackToOnboarding) {
            return false;
        }
        if (this.onboardingData != null) {
            if (!this.onboardingData.equals(that.onboardingData)) {
                return false;
            }
        } else if (that.onboardingData != null) {
            return false;
        }
        // source is compared by reference, while onboardingData and googleIdToken use null-safe
        // equals and the booleans are compared directly.
        if (this.source != that.source) {
            return false;
        }
        if (this.googleIdToken != null) {
            if (!this.googleIdToken.equals(that.googleIdToken)) {
                return false;
            }
        } else if (that.googleIdToken != null) {
            return false;
        }
        return this.existingUser == that.existingUser;
    }

    @Override
    public final int hashCode() {
        // This uses the 31-multiplier scheme in field order, and Boolean.hashCode gives 1231 for
        // true and 1237 for false. With shouldNavigateBackToOnboarding false and onboardingData
        // null, result is (0 + 1237) * 31 + 0 = 38347. source.hashCode is called without a null
        // check, so hashing expects a non-null source.
        int result = (((0 * 31) + Boolean.hashCode(this.shouldNavigateBackToOnboarding)) * 31) + (this.onboardingData != null ? this.onboardingData.hashCode() : 0);
        return (((((result * 31) + this.source.hashCode()) * 31) + (this.googleIdToken != null ? this.googleIdToken.hashCode() : 0)) * 31) + Boolean.hashCode(this.existingUser);
    }

    @Override
    public final String toString() {
        return "ActionOnboardingFragmentToLoginOptionsFragment(shouldNavigateBackToOnboarding=" + this.shouldNavigateBackToOnboarding + ", onboardingData=" + this.onboardingData + ", source=" + this.source + ", googleIdToken=" + this.googleIdToken + ", existingUser=" + this.existingUser + ")";
    }
}
