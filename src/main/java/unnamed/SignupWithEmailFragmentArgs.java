/*
 * Reads and holds the navigation arguments for the email signup screen. fromBundle checks the
 * Bundle in a fixed order: onboardingData, then shouldAutoCreateAccount, then googleAccount. It
 * returns null at the first failed check, after reporting that check. onboardingData must be
 * present and non-null, shouldAutoCreateAccount is optional, and googleAccount must be present but
 * may hold null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;
import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions;
import com.dalnolix.geonosis.helpers.GoogleAccount;

import java.io.Serializable;
import logging.Logger;

public final class SignupWithEmailFragmentArgs implements FragmentArguments {
    public final OnboardingData onboardingData;
    public final GoogleAccount googleAccount;
    public final AutoCreateOptions shouldAutoCreateAccount;

    public SignupWithEmailFragmentArgs(OnboardingData onboardingData, GoogleAccount googleAccount, AutoCreateOptions autoCreateOptions) {
        this.onboardingData = onboardingData;
        this.googleAccount = googleAccount;
        this.shouldAutoCreateAccount = autoCreateOptions;
    }

    public static final SignupWithEmailFragmentArgs fromBundle(Bundle bundle) {
        // The onboardingData key is required, and without it control falls to the failure report
        // at the end of the method.
        if (BundleUtils.hasArgument(bundle, SignupWithEmailFragmentArgs.class, "onboardingData")) {
            // Each argument type must be Parcelable or Serializable before it is read from the
            // Bundle. Otherwise an error is logged and null is returned.
            if (!Parcelable.class.isAssignableFrom(OnboardingData.class)) {
                if (!Serializable.class.isAssignableFrom(OnboardingData.class)) {
                    String name = OnboardingData.class.getName();
                    Logger.error(name + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
            }
            OnboardingData onboardingData = (OnboardingData) bundle.get("onboardingData");
            if (onboardingData == null) {
                Assertions.fail("Argument \"onboardingData\" is marked as non-null but was passed a null value.");
                return null;
            }
            AutoCreateOptions autoCreateOptions;
            // A missing shouldAutoCreateAccount key is not an error, and the field is simply left
            // null.
            if (!bundle.containsKey("shouldAutoCreateAccount")) {
                autoCreateOptions = null;
            } else {
                if (!Parcelable.class.isAssignableFrom(AutoCreateOptions.class)) {
                    if (!Serializable.class.isAssignableFrom(AutoCreateOptions.class)) {
                        String name2 = AutoCreateOptions.class.getName();
                        Logger.error(name2 + " must implement Parcelable or Serializable or must be an Enum.");
                        return null;
                    }
                }
                autoCreateOptions = (AutoCreateOptions) bundle.get("shouldAutoCreateAccount");
            }
            // For googleAccount only the key's presence is checked, so a stored null value is
            // accepted and kept.
            if (!bundle.containsKey("googleAccount")) {
                Assertions.fail("Required argument \"googleAccount\" is missing and does not have an android:defaultValue");
                return null;
            }
            if (!Parcelable.class.isAssignableFrom(GoogleAccount.class)) {
                if (!Serializable.class.isAssignableFrom(GoogleAccount.class)) {
                    String name3 = GoogleAccount.class.getName();
                    Logger.error(name3 + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }
            }
            GoogleAccount googleAccount = (GoogleAccount) bundle.get("googleAccount");
            return new SignupWithEmailFragmentArgs(onboardingData, googleAccount, autoCreateOptions);
        }
        Assertions.fail("Required argument \"onboardingData\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignupWithEmailFragmentArgs)) {
            return false;
        }
        SignupWithEmailFragmentArgs signupWithEmailFragmentArgs = (SignupWithEmailFragmentArgs) obj;
        // googleAccount is compared with Equality.areEqual, and shouldAutoCreateAccount by
        // reference with ==.
        return this.onboardingData.equals(signupWithEmailFragmentArgs.onboardingData) && Equality.areEqual(this.googleAccount, signupWithEmailFragmentArgs.googleAccount) && this.shouldAutoCreateAccount == signupWithEmailFragmentArgs.shouldAutoCreateAccount;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with 31 as the multiplier and counts a null
        // googleAccount or shouldAutoCreateAccount as 0. For example, hashes 1, 2 and 3 give (31 +
        // 2) * 31 + 3 = 1026.
        int hashCode = this.onboardingData.hashCode() * 31;
        GoogleAccount googleAccount = this.googleAccount;
        int i2 = 0;
        int hashCode2 = (hashCode + (googleAccount == null ? 0 : googleAccount.hashCode())) * 31;
        AutoCreateOptions autoCreateOptions = this.shouldAutoCreateAccount;
        if (autoCreateOptions != null) {
            i2 = autoCreateOptions.hashCode();
        }
        return hashCode2 + i2;
    }

    @Override
    public final String toString() {
        return "SignupWithEmailFragmentArgs(onboardingData=" + this.onboardingData + ", googleAccount=" + this.googleAccount + ", shouldAutoCreateAccount=" + this.shouldAutoCreateAccount + ")";
    }
}
