package admin.menu

import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions

/**
 * Account event carrying the options and onboarding answers for automatic account creation.
 */
data class AutoCreateAccount(
    val autoCreateOptions: AutoCreateOptions,
    val properties: HashMap<String, String>,
) : AccountEvent()
