/*
 * Turns the current auth screen state into one NavController call. An auto-create account state
 * fills a Bundle with test onboarding data, the auto-create options and an empty Google account
 * slot, then navigates. Three fixed screen states either pop the back stack or navigate with fixed
 * options, and a null state does nothing. The navigator is non-null-asserted in every non-null
 * branch, so it must be set whenever navigate() runs with a state present.
 */
package admin.menu

import android.os.Bundle
import android.os.Parcelable
import app.layout.lambdas.ConfigurationLambda
import app.support2.AppUtils
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData.FirstNameOption.FirstName
import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import java.io.Serializable
import androidx.navigation.NavController
import v3.NavigateOptions
import W.AuthStateHolder

class OnboardingNavigator(private val navigator: NavController?, private val authState: AuthStateHolder) {
    fun navigate() {
        // Reading the holder once into authValue keeps the smart cast to AutoCreateAccount valid
        // for the whole branch body, even if the holder's value changes meanwhile.
        when (val authValue = this.authState.value) {
            is AutoCreateAccount -> {
                val onboardingData = OnboardingData(FirstName("Test"))
                val autoCreateOptions = authValue.autoCreateOptions
                val bundle = Bundle()
                // This check runs on the runtime object. A Parcelable value is stored as a
                // parcelable; otherwise it must be Serializable, or UnsupportedOperationException
                // is thrown before any navigation happens.
                if (onboardingData is Parcelable) {
                    bundle.putParcelable("onboardingData", onboardingData as Parcelable)
                } else {
                    if (onboardingData !is Serializable) {
                        throw UnsupportedOperationException(OnboardingData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.putSerializable("onboardingData", onboardingData as Serializable)
                }
                // Here the check is on the declared class instead. If AutoCreateOptions is neither
                // Parcelable nor Serializable, the key is simply left out and nothing is thrown.
                if (Parcelable::class.java.isAssignableFrom(AutoCreateOptions::class.java)) {
                    bundle.putParcelable("shouldAutoCreateAccount", autoCreateOptions as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AutoCreateOptions::class.java)) {
                    bundle.putSerializable("shouldAutoCreateAccount", autoCreateOptions as Serializable?)
                }
                // No Google account is passed along here.
                if (Parcelable::class.java.isAssignableFrom(GoogleSignInAccount::class.java)) {
                    bundle.putParcelable("googleSignInAccount", null)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(GoogleSignInAccount::class.java)) {
                        throw UnsupportedOperationException(GoogleSignInAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.putSerializable("googleSignInAccount", null)
                }
                this.navigator!!.navigate(2131362718, bundle, AppUtils.buildNavOptions(ConfigurationLambda(16)))
            }
            ScreenState.Back -> this.navigator!!.popBackStack();
            // Both pop-up branches pass an empty Bundle. They differ only in the target, the
            // pop-up target and the fourth NavigateOptions flag, which is false here and true in
            // the next branch.
            ScreenState.NavigateWithPopUp -> this.navigator!!.navigate(
                2131362489, Bundle(), NavigateOptions(false, false, 2131362490, false, false, -1, -1, -1, -1));
            ScreenState.NavigateWithInclusivePopUp -> this.navigator!!.navigate(
                2131362638, Bundle(), NavigateOptions(false, false, 2131362608, true, false, -1, -1, -1, -1));
            null -> Unit
        }
    }
}
