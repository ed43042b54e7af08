/*
 * Parcelable base with no members of its own; OnboardingDataEventCoroutine wraps one in an
 * OnboardingData.
 */
package onboarding2;

import android.os.Parcelable;

public abstract class OnboardingParcelableBase implements Parcelable {
    public static final int $stable = 0;
}
