/*
 * These navigation directions lead from the splash screen to onboarding and carry three flags.
 * getArguments writes each flag under a key named after its field. equals, hashCode and toString
 * all use the three flags in the same order.
 */
package app.splash;

import android.os.Bundle;

import hashing.HashCombiner;
import app.util.BundleHelper;

import com.dalnolix.geonosis.R;

import androidx.navigation.NavDirections;

public final class ActionSplashFragmentToOnboardingFragment implements NavDirections {
    public final boolean useMinimalOnboarding;
    public final boolean useOneTapLoginFlow;
    public final boolean existingUser;

    /**
     * The arguments map by position: z to useMinimalOnboarding, z2 to useOneTapLoginFlow, z3 to
     * existingUser. Swapping two of them at a call site changes the route's arguments without any
     * error.
     */
    public ActionSplashFragmentToOnboardingFragment(boolean z, boolean z2, boolean z3) {
        this.useMinimalOnboarding = z;
        this.useOneTapLoginFlow = z2;
        this.existingUser = z3;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("useMinimalOnboarding", this.useMinimalOnboarding);
        bundle.putBoolean("useOneTapLoginFlow", this.useOneTapLoginFlow);
        bundle.putBoolean("existingUser", this.existingUser);
        // A new Bundle is made on each call, so changes to one returned bundle do not reach later
        // calls.
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_splashFragment_to_onboardingFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSplashFragmentToOnboardingFragment)) {
            return false;
        }
        ActionSplashFragmentToOnboardingFragment actionSplashFragmentToOnboardingFragment = (ActionSplashFragmentToOnboardingFragment) obj;
        // Two directions are equal only when all three flags match. For example, (true, false,
        // false) differs from (false, true, false).
        if (this.useMinimalOnboarding != actionSplashFragmentToOnboardingFragment.useMinimalOnboarding || this.useOneTapLoginFlow != actionSplashFragmentToOnboardingFragment.useOneTapLoginFlow || this.existingUser != actionSplashFragmentToOnboardingFragment.existingUser) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fold follows declaration order. useMinimalOnboarding's hash is multiplied by 31
        // (1231 * 31 = 38161 when true), then combined with useOneTapLoginFlow. existingUser's
        // hash is added last.
        int g = HashCombiner.combine(Boolean.hashCode(this.useMinimalOnboarding) * 31, this.useOneTapLoginFlow, 31);
        return Boolean.hashCode(this.existingUser) + g;
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("ActionSplashFragmentToOnboardingFragment(useMinimalOnboarding=");
        m.append(this.useMinimalOnboarding);
        m.append(", useOneTapLoginFlow=");
        m.append(this.useOneTapLoginFlow);
        m.append(", existingUser=");
        // BundleHelper.finish receives the builder, the last flag and the closing parenthesis to
        // complete the text.
        return BundleHelper.finish(m, this.existingUser, ")");
    }
}
