/*
 * Describes navigation from login options to onboarding. Two caller-chosen flags,
 * useMinimalOnboarding and existingUser, go into the argument Bundle. useOneTapLoginFlow is always
 * sent as false. Equality, hashing and toString use only the two stored flags.
 */
package app.auth.loginoptions;

import android.os.Bundle;

import hashing.HashCombiner;
import androidx.navigation.NavDirections;

public final class LoginOptionsToOnboardingDirections implements NavDirections {
    public final boolean existingUser;
    public final boolean useMinimalOnboarding;

    /**
     * Note the parameter order: useMinimalOnboarding comes first, then existingUser. This is the
     * reverse of the field declarations, so swapping the arguments at a call site would compile
     * without error.
     */
    public LoginOptionsToOnboardingDirections(boolean useMinimalOnboarding, boolean existingUser) {
        this.useMinimalOnboarding = useMinimalOnboarding;
        this.existingUser = existingUser;
    }

    @Override
    public final int getActionId() {
        return 2131361895;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("useMinimalOnboarding", this.useMinimalOnboarding);
        // No field backs this argument, so it is false for every instance.
        bundle.putBoolean("useOneTapLoginFlow", false);
        bundle.putBoolean("existingUser", this.existingUser);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoginOptionsToOnboardingDirections) {
                LoginOptionsToOnboardingDirections toOnboardingDirections = (LoginOptionsToOnboardingDirections) obj;
                // Two instances are equal exactly when both flags match. For example, (true,
                // false) and (true, true) are not equal.
                if (this.useMinimalOnboarding != toOnboardingDirections.useMinimalOnboarding || this.existingUser != toOnboardingDirections.existingUser) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant false for the one-tap flag is mixed in alongside the two fields. Equal
        // instances therefore always produce equal hashes.
        return Boolean.hashCode(this.existingUser) + HashCombiner.combine(Boolean.hashCode(this.useMinimalOnboarding) * 31, false, 31);
    }

    @Override
    public final String toString() {
        return "ActionLoginOptionsFragmentToOnboardingFragmentFadeExit(useMinimalOnboarding=" + this.useMinimalOnboarding + ", useOneTapLoginFlow=false, existingUser=" + this.existingUser + ")";
    }
}
