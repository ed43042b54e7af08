package admin.menu

import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions

/**
 * Account event carrying the options for automatic account creation.
 */
data class AutoCreateAccount(
    val autoCreateOptions: AutoCreateOptions,
) : AccountEvent()
