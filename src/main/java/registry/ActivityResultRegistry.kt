package registry

import android.content.Intent
import results.RegistryEntry

/**
 * The launched requests CallbackTask kinds 4 and 5 deliver results for: request codes map to keys,
 * keys to their registered entries; a result with no callback waits in pendingResults.
 */
abstract class ActivityResultRegistry {
    @JvmField val keysByRequestCode: MutableMap<Int, String> = HashMap()
    @JvmField val entriesByKey: MutableMap<String, RegistryEntry> = HashMap()
    @JvmField val savedResults: MutableMap<String, Any?> = HashMap()
    @JvmField val pendingResults: MutableMap<String, Any?> = HashMap()
    @JvmField val launchedKeys: MutableList<String> = ArrayList()

    abstract fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
