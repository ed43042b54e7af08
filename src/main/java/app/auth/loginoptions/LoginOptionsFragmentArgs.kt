/*
 * Holds the typed arguments of the login-options fragment and rebuilds them from a navigation
 * Bundle, checking that required keys are present and defaulting optional ones.
 */
package app.auth.loginoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import java.io.Serializable

/**
 * shouldNavigateBackToOnboarding, onboardingData and source must all be present in the Bundle,
 * though onboardingData may hold null. googleIdToken defaults to null and existingUser to false.
 */
data class LoginOptionsFragmentArgs(
    public val shouldNavigateBackToOnboarding: Boolean,
    public final val onboardingData: OnboardingData?,
    public final val source: LoginOptionsSource,
    public final val googleIdToken: String? = null,
    public final val existingUser: Boolean = false
) : NavArgs {
    public companion object {
        /**
         * Example: a Bundle holding only shouldNavigateBackToOnboarding=true, onboardingData=null
         * and source=X yields (true, null, X, null, false).
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LoginOptionsFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's Parcelable or
            // Serializable classes when values are read back.
            bundle.setClassLoader(LoginOptionsFragmentArgs::class.java.classLoader)
            // The checks run in a fixed order, so a Bundle missing several keys reports only the
            // first one found missing.
            if(bundle.containsKey("shouldNavigateBackToOnboarding")) {
                val shouldNavigateBackToOnboarding: Boolean = bundle.getBoolean(
                        "shouldNavigateBackToOnboarding")
                // This checks that the key exists, not that it holds a value; a stored null passes
                // and becomes a null onboardingData.
                if(bundle.containsKey("onboardingData")) {
                    if(Parcelable::class.java.isAssignableFrom(OnboardingData::class.java) ||
                            Serializable::class.java.isAssignableFrom(OnboardingData::class.java)) {
                        val onboardingData: OnboardingData? = (bundle.get("onboardingData") as
                                OnboardingData?)
                        val googleIdToken: String? = if(bundle.containsKey("googleIdToken"))
                        bundle.getString("googleIdToken") else null
                        // Unlike onboardingData, source must be both present and non-null; each
                        // case throws its own IllegalArgumentException.
                        if(!bundle.containsKey("source")) {
                            throw IllegalArgumentException(
                                    "Required argument \"source\" is missing and does not have an android:defaultValue")}
                        if(Parcelable::class.java.isAssignableFrom(LoginOptionsSource::class.java)
                                || Serializable::class.java.isAssignableFrom(LoginOptionsSource::class.java)) {
                            val source: LoginOptionsSource? = (bundle.get("source") as
                                    LoginOptionsSource?)
                            if(source == null) {
                                throw IllegalArgumentException(
                                        "Argument \"source\" is marked as non-null but was passed a null value.")}
                            else {
                                // existingUser is read only if its key is present, so a missing
                                // key gives false.
                                return LoginOptionsFragmentArgs(shouldNavigateBackToOnboarding,
                                        onboardingData, source, googleIdToken,
                                        if(bundle.containsKey("existingUser")) bundle.getBoolean(
                                                "existingUser") else false)
                            }
                        } else {
                            throw UnsupportedOperationException(LoginOptionsSource::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        throw UnsupportedOperationException(OnboardingData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

                // Reached only when the onboardingData key is absent, because the branch above
                // always returns or throws.
                throw IllegalArgumentException(
                        "Required argument \"onboardingData\" is missing and does not have an android:defaultValue")}
            else {
                throw IllegalArgumentException(
                        "Required argument \"shouldNavigateBackToOnboarding\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
