/*
 * Navigation direction for one fixed action that carries a login options source and an ID token.
 * getArguments builds the destination's bundle and adds fixed values for the other arguments:
 * shouldNavigateBackToOnboarding and existingUser are false, and onboardingData is null. equals
 * compares only the two carried fields. hashCode and toString include the fixed values as well.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;

import java.io.Serializable;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NativeWelcomeToLoginAction implements NavDirections {
    public final int actionId;
    public final String idToken;
    public final LoginOptionsSource source;

    public NativeWelcomeToLoginAction(LoginOptionsSource loginOptionsSource, String str) {
        this.source = loginOptionsSource;
        this.idToken = str;
        this.actionId = R.id.action_nativeWelcomeCardFragment_to_loginOptionsFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldNavigateBackToOnboarding", false);
        // The Parcelable test runs first and decides which Bundle method stores the value. The
        // class is fixed, so every call takes the same branch, and the stored onboardingData is
        // always null.
        if (Parcelable.class.isAssignableFrom(OnboardingData.class)) {
            bundle.putParcelable("onboardingData", null);
        } else {
            // A type that is neither Parcelable nor Serializable is reported through
            // ErrorLog2.fail. The whole bundle is then dropped by returning null.
            if (!Serializable.class.isAssignableFrom(OnboardingData.class)) {
                ErrorLog2.fail(OnboardingData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            bundle.putSerializable("onboardingData", null);
        }
        bundle.putString("googleIdToken", this.idToken);
        if (Parcelable.class.isAssignableFrom(LoginOptionsSource.class)) {
            bundle.putParcelable("source", this.source);
        } else {
            if (!Serializable.class.isAssignableFrom(LoginOptionsSource.class)) {
                ErrorLog2.fail(LoginOptionsSource.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            bundle.putSerializable("source", this.source);
        }
        bundle.putBoolean("existingUser", false);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NativeWelcomeToLoginAction) {
            NativeWelcomeToLoginAction nativeWelcomeToLoginAction = (NativeWelcomeToLoginAction) obj;
            // The source is compared by reference and the token with a null-safe equality. Two
            // actions with the same source and null tokens are therefore equal.
            if (this.source == nativeWelcomeToLoginAction.source && Intrinsics.areEqual(this.idToken, nativeWelcomeToLoginAction.idToken)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 38347 and 1237 fold in the hash codes of the fixed false and null arguments
        int hashCode = (this.source.hashCode() + 38347 * 31) * 31;
        String str = this.idToken;
        // Worked case: 38347 * 31 is 1188757, so the result is ((sourceHash + 1188757) * 31 +
        // tokenHash) * 31 + 1237. tokenHash is 0 for a null token, a null source throws, and int
        // overflow simply wraps.
        return (hashCode + (str == null ? 0 : str.hashCode())) * 31 + 1237;
    }

    @Override
    public final String toString() {
        // The token is printed under its bundle key name, googleIdToken.
        return "ActionNativeWelcomeCardFragmentToLoginOptionsFragment(shouldNavigateBackToOnboarding=false, onboardingData=null, source=" + this.source + ", googleIdToken=" + this.idToken + ", existingUser=false)";
    }
}
