/*
 * Navigation arguments carrying an optional email and password, read from a Bundle and compared by
 * value.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavArgs;

import app.util.BundleHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LoginWithEmailFragmentArgs implements NavArgs {

  public final String email;

  public final String password;

  public LoginWithEmailFragmentArgs(String email, String password) {
    this.email = email;
    this.password = password;
  }

  public static final LoginWithEmailFragmentArgs fromBundle(Bundle bundle) {
    // email is read only when BundleHelper.hasArgument approves it, and password only when its key
    // exists; an absent value becomes null instead of failing.
    String string = BundleHelper.hasArgument(bundle, "bundle", LoginWithEmailFragmentArgs.class, "email") ? bundle.getString("email") : null;
    String password = bundle.containsKey("password") ? bundle.getString("password") : null;
    return new LoginWithEmailFragmentArgs(string, password);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LoginWithEmailFragmentArgs)) {
      return false;
    }
    LoginWithEmailFragmentArgs loginWithEmailFragmentArgs = (LoginWithEmailFragmentArgs) obj;
    // Intrinsics.areEqual compares null-safely, so two instances with both fields null are equal.
    if (!Intrinsics.areEqual(email, loginWithEmailFragmentArgs.email)) {
      return false;
    }
    if (!Intrinsics.areEqual(password, loginWithEmailFragmentArgs.password)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String str = email;
    // Null fields hash as 0, and email is weighted by 31 before password is added; email "a" with
    // no password gives 97 * 31 = 3007.
    int hashCode = (str == null ? 0 : str.hashCode()) * 31;
    String str2 = password;
    return hashCode + (str2 != null ? str2.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "LoginWithEmailFragmentArgs(email=" + email + ", password=" + password + ")";
  }
}
