package app.session2

import java.util.Date
import logging.Logger

class UpdateTimeConsumer(private val kind: Int, private val owner: BackendSynchronizer) : Consumer2 {
    override fun accept(it: Any?) {
        when (kind) {
            2 -> {
                Logger.instance.error("backendSynchronizer updateContent")
                // Only kind 2 records the current time; every other kind clears it.
                owner.lastUpdated = Date()
            }
            else -> {
                owner.lastUpdated = null
            }
        }
    }
}
