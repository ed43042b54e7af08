/*
 * Value pair of an onboarding destination and whether to show the purchase screen, with equality,
 * hashing and text over both fields.
 */
package onboarding2;

import app.onboarding.OnboardingDestination;

public final class OnboardingDestinationData {
    public final OnboardingDestination onboardingDestination;
    public final boolean shouldShowPurchaseScreen;

    public OnboardingDestinationData(OnboardingDestination onboardingDestination, boolean shouldShowPurchaseScreen) {
        this.onboardingDestination = onboardingDestination;
        this.shouldShowPurchaseScreen = shouldShowPurchaseScreen;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof OnboardingDestinationData)) {
            return false;
        }
        // Destinations are compared with ==, so equality here is by reference.
        return this.onboardingDestination == ((OnboardingDestinationData)obj).onboardingDestination && this.shouldShowPurchaseScreen == ((OnboardingDestinationData)obj).shouldShowPurchaseScreen;
    }

    @Override
    public int hashCode() {
        // If shouldShowPurchaseScreen is true the result is 1231 + 31 × the destination hash; if
        // false it is 1237 + 31 × that hash. A null destination throws here.
        return Boolean.hashCode(this.shouldShowPurchaseScreen) + this.onboardingDestination.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("OnboardingDestinationData(onboardingDestination=");
        stringBuilder.append(this.onboardingDestination);
        stringBuilder.append(", shouldShowPurchaseScreen=");
        stringBuilder.append(this.shouldShowPurchaseScreen);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
