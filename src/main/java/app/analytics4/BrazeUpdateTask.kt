/*
 * Runnable that applies one map to the Braze user in one of two ways, chosen by the constructor
 * that built it: as string custom attributes, or through the manager's change-filtered trait
 * update.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.IProperty

class BrazeUpdateTask : Runnable {
    val mode: Int
    val userManager: BrazeUserManager
    val attributes: HashMap<String, Any>

    /**
     * Only the argument order tells the constructors apart: manager first gives mode 1 (traits),
     * map first gives mode 0.
     */
    constructor(userManager: BrazeUserManager, properties: HashMap<String, Any>) {
        this.userManager = userManager
        attributes = properties
        mode = 1
    }

    constructor(attributes: HashMap<String, Any>, userManager: BrazeUserManager) {
        this.attributes = attributes
        this.userManager = userManager
        mode = 0
    }

    override fun run() {
        when (mode) {
            0 -> {
                val attr = attributes
                // Every value must be a String or the cast throws; with no current user each set
                // is skipped.
                attr.forEach { (key, value) ->
                    userManager.braze.currentUser?.setCustomUserAttribute(key, value as String)
                }
            }
            else -> userManager.updateTraits(attributes as Map<String, IProperty>)
        }
    }
}
