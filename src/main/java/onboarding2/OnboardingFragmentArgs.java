/*
 * Navigation arguments for the onboarding screen: three flags read from a Bundle, each false when
 * its key is absent, with equality, hashing and text over all three.
 */
package onboarding2;

import android.os.Bundle;

import app.util.BundleHelper;


import hashing.HashCombiner;

import androidx.navigation.NavArgs;

public final class OnboardingFragmentArgs implements NavArgs {
    public final boolean useMinimalOnboarding;
    public final boolean useOneTapLoginFlow;
    public final boolean existingUser;

    public OnboardingFragmentArgs(boolean useMinimalOnboarding, boolean useOneTapLoginFlow, boolean existingUser) {
        this.useMinimalOnboarding = useMinimalOnboarding;
        this.useOneTapLoginFlow = useOneTapLoginFlow;
        this.existingUser = existingUser;
    }

    /**
     * Missing keys mean false, so an empty Bundle yields (false, false, false), and a Bundle
     * holding only useOneTapLoginFlow true yields (false, true, false). The first key is checked
     * through BundleHelper.hasArgument and the other two with containsKey.
     */
    public static final OnboardingFragmentArgs fromBundle(Bundle bundle) {
        boolean minimal;
        boolean oneTap;
        boolean existing = false;
        if (BundleHelper.hasArgument(bundle, "bundle", OnboardingFragmentArgs.class, "useMinimalOnboarding")) {
            minimal = bundle.getBoolean("useMinimalOnboarding");

        } else {
            minimal = false;
        }
        if (bundle.containsKey("useOneTapLoginFlow")) {
            oneTap = bundle.getBoolean("useOneTapLoginFlow");
        } else {
            oneTap = false;
        }
        if (bundle.containsKey("existingUser")) {
            existing = bundle.getBoolean("existingUser");
        }
        return new OnboardingFragmentArgs(minimal, oneTap, existing);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingFragmentArgs)) {
            return false;
        }
        OnboardingFragmentArgs onboardingfragmentargs = (OnboardingFragmentArgs)obj;
        // Equal only when all three flags match.
        return this.useMinimalOnboarding == onboardingfragmentargs.useMinimalOnboarding && this.useOneTapLoginFlow == onboardingfragmentargs.useOneTapLoginFlow && this.existingUser == onboardingfragmentargs.existingUser;
    }

    public int hashCode() {
        // The hash of useMinimalOnboarding times 0x1F (31) is combined with useOneTapLoginFlow
        // through HashCombiner.combine, and the hash of existingUser is added last.
        return Boolean.hashCode(this.existingUser) + HashCombiner.combine(Boolean.hashCode(this.useMinimalOnboarding) * 0x1F, this.useOneTapLoginFlow, 0x1F);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("OnboardingFragmentArgs(useMinimalOnboarding=");
        stringBuilder.append(this.useMinimalOnboarding);
        stringBuilder.append(", useOneTapLoginFlow=");
        stringBuilder.append(this.useOneTapLoginFlow);
        stringBuilder.append(", existingUser=");
        // Hands the builder, existingUser and ")" to BundleHelper.finish, which produces the final
        // string.
        return BundleHelper.finish(stringBuilder, this.existingUser, ")");
    }
}
