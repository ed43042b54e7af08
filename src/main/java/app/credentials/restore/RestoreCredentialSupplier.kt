/*
 * Works like the runnable form, but as a no-argument function that also passes an Executor and
 * returns whatever the chosen entry point returns. All arguments are fixed at construction, so
 * every invocation reaches the same target with the same values.
 */
package app.credentials.restore

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import credentials.CredentialCallback
import java.util.concurrent.Executor
import kotlin.jvm.internal.y_2

class RestoreCredentialSupplier(
    val executor: Executor,
    val target: CredentialCallback,
    val callback: y_2,
    val kind: Int,
) : () -> Any? {
    // kind selects which provider's callback is run
    override fun invoke(): Any? {
        // Kind 0 reaches the create controller and 1 the get controller; every other value,
        // negatives included, falls through to the Play Services implementation.
        return when (kind) {
            0 -> CredentialProviderCreateRestoreCredentialController.`$r8$lambda$RB4Hqs02w04kb4B0S5bofVc_Hgg`(executor, target, callback)
            1 -> CredentialProviderGetRestoreCredentialController.`$r8$lambda$On8hKTPH9xV1oQ4RoMZSgwzfGx0`(executor, target, callback)
            else -> CredentialProviderPlayServicesImpl.`$r8$lambda$Jp6F_38VqvEs6gDaslAQ8y_YdwY`(executor, target, callback)
        }
    }
}
