/*
 * Describes the navigation action to the email sign-up screen, writing the onboarding data, the
 * auto-create option and the Google account into a new Bundle each time arguments is read. Each
 * value goes in as Parcelable or Serializable according to its declared class, so every call takes
 * the same branches.
 */
package app.signupoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import java.io.Serializable

public data class ActionSignupOptionsToSignupWithEmail(
    public val onboardingData: OnboardingData,
    public val googleSignInAccount: GoogleSignInAccount?,
    public val shouldAutoCreateAccount: AutoCreateOptions? = null,
) : NavDirections {
    public override val actionId: Int = R.id.action_signupOptions_to_signupWithEmail

    @Suppress("CAST_NEVER_SUCCEEDS", "deprecation", "UNCHECKED_CAST")
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The onboarding data is required, and if its class is neither Parcelable nor
            // Serializable, reading arguments throws instead of returning a Bundle.
            if (Parcelable::class.java.isAssignableFrom(OnboardingData::class.java)) {
                result.putParcelable("onboardingData", this.onboardingData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OnboardingData::class.java)) {
                result.putSerializable("onboardingData", this.onboardingData as Serializable)
            } else {
                throw UnsupportedOperationException(OnboardingData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The auto-create option may be null, and the nullable cast lets a null pass through,
            // so null is stored under its key.
            if (Parcelable::class.java.isAssignableFrom(AutoCreateOptions::class.java)) {
                result.putParcelable("shouldAutoCreateAccount",
                    this.shouldAutoCreateAccount as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AutoCreateOptions::class.java)) {
                result.putSerializable("shouldAutoCreateAccount",
                    this.shouldAutoCreateAccount as Serializable?)
            }
            // The Google account is nullable too, for example when SignupOptionsPurchaseHandler
            // navigates here without one, so a null must still be written.
            if (Parcelable::class.java.isAssignableFrom(GoogleSignInAccount::class.java)) {
                result.putParcelable("googleSignInAccount",
                    this.googleSignInAccount as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GoogleSignInAccount::class.java)) {
                result.putSerializable("googleSignInAccount",
                    this.googleSignInAccount as Serializable?)
            } else {
                throw UnsupportedOperationException(GoogleSignInAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
