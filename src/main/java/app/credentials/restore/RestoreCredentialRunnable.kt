/*
 * Wraps a callback target and a second value in a Runnable that, when run, passes both to one of
 * three static entry points chosen by an integer fixed at construction. Kind 0 goes to the
 * create-restore-credential controller, 1 to the get-restore-credential controller, and any other
 * value to the Play Services provider implementation.
 */
package app.credentials.restore

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import credentials.CredentialCallback
import kotlin.jvm.internal.y_2

class RestoreCredentialRunnable(
    val target: CredentialCallback,
    val callback: y_2,
    val kind: Int,
) : Runnable {
    // kind selects which provider's callback is run
    override fun run() {
        // Only 0 and 1 are matched, so any other kind, negatives included, reaches the provider
        // implementation and no value is rejected.
        when (kind) {
            0 -> CredentialProviderCreateRestoreCredentialController.`$r8$lambda$wq1I2mlMy1ji3E6RLG1CoN3lW2Y`(target, callback)
            1 -> CredentialProviderGetRestoreCredentialController.`$r8$lambda$5Wh7yqKwxxg2VbMs5AmQifbqbfY`(target, callback)
            else -> CredentialProviderPlayServicesImpl.`$r8$lambda$6hgEWG45v25sqOSwyxD9AA8BabI`(target, callback)
        }
    }
}
