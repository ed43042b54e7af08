/*
 * Builds the navigation action from the login-options screen to the email sign-up screen, carrying
 * onboarding data and an optional Google account. The action id is fixed. The arguments Bundle is
 * rebuilt on every read, and each value is stored as Parcelable or Serializable depending on the
 * interfaces its declared class implements. Equality, hashing and the string form cover only the
 * two constructor properties, so two actions built from equal data compare equal.
 */
package app.auth.loginoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import java.io.Serializable

public class ActionToSignUpWithEmail(
    public final val onboardingData: OnboardingData,
    public final val googleSignInAccount: GoogleSignInAccount? = null
) : NavDirections {
    /**
     * Has no backing field, so each read returns a new Bundle holding onboardingData,
     * shouldAutoCreateAccount and googleSignInAccount under those key names.
     */
    public override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            // The check runs on the declared class, not the instance, so it picks the same branch
            // every time. If the class implements neither interface, reading arguments throws
            // instead of returning a Bundle.
            if(Parcelable::class.java.isAssignableFrom(OnboardingData::class.java)) {
                result.putParcelable("onboardingData", this.onboardingData as Parcelable)
            } else if(Serializable::class.java.isAssignableFrom(OnboardingData::class.java)) {
                result.putSerializable("onboardingData", this.onboardingData as Serializable)
            } else {
                throw UnsupportedOperationException(OnboardingData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // shouldAutoCreateAccount is always passed as null.
            if(Parcelable::class.java.isAssignableFrom(AutoCreateOptions::class.java)) {
                result.putParcelable("shouldAutoCreateAccount", null)
            } else if(Serializable::class.java.isAssignableFrom(AutoCreateOptions::class.java)) {
                result.putSerializable("shouldAutoCreateAccount", null)
            }

            // The cast is to a nullable type, so a missing account is stored as a null entry under
            // the key rather than leaving the key out.
            if(Parcelable::class.java.isAssignableFrom(GoogleSignInAccount::class.java)) {
                result.putParcelable("googleSignInAccount", this.googleSignInAccount as Parcelable?)
            } else if(Serializable::class.java.isAssignableFrom(GoogleSignInAccount::class.java)) {
                result.putSerializable("googleSignInAccount", this.googleSignInAccount as Serializable?)
            } else {
                throw UnsupportedOperationException(GoogleSignInAccount::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    public override val actionId: Int
        get() = R.id.action_login_options_fragment_to_sign_up_with_email_fragment

    /**
     * Compares only onboardingData and googleSignInAccount; the null shouldAutoCreateAccount entry
     * plays no part.
     */
    public override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }

        if(other !is ActionToSignUpWithEmail) {
            return false
        }

        if(this.onboardingData != other.onboardingData) {
            return false
        }

        return this.googleSignInAccount == other.googleSignInAccount
    }

    /**
     * Folds the two property hashes with the factor 31, and a null account counts as 0. For
     * example, an onboardingData hash of 5 with no account gives 5 * 31 + 0 = 155, then 155 * 31 =
     * 4805.
     */
    public override fun hashCode(): Int {
        var result: Int = this.onboardingData.hashCode()
        result = 31 * result + (if(this.googleSignInAccount != null) this.googleSignInAccount.hashCode() else 0)
        result = 31 * result
        return result
    }

    public override fun toString(): String =
        "ActionLoginOptionsFragmentToSignUpWithEmailFragment(onboardingData=${this.onboardingData}, googleSignInAccount=${this.googleSignInAccount}, shouldAutoCreateAccount=null)"
}
