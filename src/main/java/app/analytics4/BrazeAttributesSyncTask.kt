/*
 * Runnable that sets both string maps on the current Braze user as custom attributes, runs the
 * manager's change-filtered trait update for traits and then properties, and finally calls
 * onFinished.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.IProperty

class BrazeAttributesSyncTask(
    val attributes: HashMap<String, String>,
    val extraAttributes: HashMap<String, String>,
    val userManager: BrazeUserManager,
    val pendingTraits: HashMap<String, IProperty>,
    val pendingProperties: HashMap<String, IProperty>,
    val onFinished: () -> Any?,
) : Runnable {

    override fun run() {
        for ((key, value) in attributes) {
            userManager.braze.currentUser?.setCustomUserAttribute(key, value)
        }
        // A key in both maps is set twice, with the extraAttributes value last.
        for ((key, value) in extraAttributes) {
            userManager.braze.currentUser?.setCustomUserAttribute(key, value)
        }
        userManager.updateTraits(pendingTraits)
        userManager.updateTraits(pendingProperties)
        // Not reached if updateTraits throws, for example when the cache is not yet loaded.
        onFinished()
    }
}
