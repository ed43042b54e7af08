/*
 * Describes a navigation step from a login-options screen to an email sign-up screen, carrying
 * required onboarding data and an optional Google account. The action id is fixed in the
 * constructor and returned by getActionId. getArguments packs the two fields into a new Bundle
 * under the keys the destination reads, and adds a null "shouldAutoCreateAccount" entry because
 * this class holds no value for it. equals and hashCode use only the two fields, and toString
 * reports them along with that null option.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;
import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions;
import com.dalnolix.geonosis.helpers.GoogleAccount;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginOptionsToSignUpWithEmail implements NavDirections {

  public final OnboardingData onboardingData;
  public final GoogleAccount googleAccount;
  public final int actionId;

  public ActionLoginOptionsToSignUpWithEmail(OnboardingData onboardingData, GoogleAccount googleAccount) {

    // Only onboardingData is required; a null googleAccount is accepted and handled by equals,
    // hashCode and getArguments.
    if ( onboardingData == null ) {
      throw new NullPointerException();
    } else {
      this.onboardingData = onboardingData;
      this.googleAccount = googleAccount;
      this.actionId = R.id.action_loginOptionsFragment_to_signUpWithEmailFragment;
    }
  }

  @Override
  public int getActionId() {

    return this.actionId;
  }

  @Override
  public Bundle getArguments() {

    Bundle bundle = new Bundle();
    final OnboardingData data = this.onboardingData;
    // The checks test the declared classes, not the runtime objects, so every call takes the same
    // branch; Parcelable is preferred when a class is both.
    if ( Parcelable.class.isAssignableFrom(OnboardingData.class) ) {
      bundle.putParcelable("onboardingData", data);
    } else {
      if ( !Serializable.class.isAssignableFrom(OnboardingData.class) ) {
        // When neither form applies, ErrorLog2.fail is called and no Bundle is returned.
        ErrorLog2.fail(OnboardingData.class.getName()
            .concat(" must implement Parcelable or Serializable or must be an Enum."));
        return null;
      }
      bundle.putSerializable("onboardingData", (Serializable) (Object) data);
    }

    // The option is always null here; if AutoCreateOptions is neither Parcelable nor Serializable,
    // the key is left out of the Bundle.
    if ( Parcelable.class.isAssignableFrom(AutoCreateOptions.class) ) {
      bundle.putParcelable("shouldAutoCreateAccount", null);
    } else if ( Serializable.class.isAssignableFrom(AutoCreateOptions.class) ) {
      bundle.putSerializable("shouldAutoCreateAccount", null);
    }

    final GoogleAccount account = this.googleAccount;

    if ( Parcelable.class.isAssignableFrom(GoogleAccount.class) ) {
      bundle.putParcelable("googleAccount", account);
      return bundle;
    }
    if ( Serializable.class.isAssignableFrom(GoogleAccount.class) ) {
      bundle.putSerializable("googleAccount", (Serializable) (Object) account);
      return bundle;
    }
    ErrorLog2.fail(GoogleAccount.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    return null;
  }

  @Override
  public boolean equals(Object other) {

    if ( this != other ) {
      if ( other instanceof ActionLoginOptionsToSignUpWithEmail ) {
        ActionLoginOptionsToSignUpWithEmail that = (ActionLoginOptionsToSignUpWithEmail) other;
        // Intrinsics.areEqual compares null-safely, so two directions without an account are equal
        // when their onboarding data match; actionId is left out because it is the same for every
        // instance.
        if ( !Intrinsics.areEqual(this.onboardingData, that.onboardingData) || !Intrinsics.areEqual(this.googleAccount, that.googleAccount) ) {

          return false;
        }

        return true;
      } else {

        return false;
      }
    } else {

      return true;
    }
  }

  @Override
  public int hashCode() {

    // Hashes three properties, the last of which is the always-null option that adds 0. With
    // onboardingData hashing to 1 and no account, the result is (0 + 1 * 31) * 31 = 961.
    int result = this.onboardingData.hashCode() * 31;
    return ((this.googleAccount == null ? 0 : this.googleAccount.hashCode()) + result) * 31;
  }

  @Override
  public String toString() {

    return "ActionLoginOptionsFragmentToSignUpWithEmailFragment(onboardingData=" + this.onboardingData + ", googleAccount=" + this.googleAccount
        + ", shouldAutoCreateAccount=null)";
  }
}
