/*
 * For kind 2, logs a sync message and sets the owner's lastUpdated to the current time. Every
 * other kind clears it to null.
 */
package app.session2

import io.reactivex.rxjava3.functions.Consumer

import java.util.Date
import logging.Logger

class UpdateTimeConsumer(private val kind: Int, private val owner: SessionUpdaters) : Consumer<Any> {
    override fun accept(it: Any) {
        when (kind) {
            2 -> {
                Logger.instance.error("backendSynchronizer updateContent")
                owner.lastUpdated = Date()
            }
            else -> {
                owner.lastUpdated = null
            }
        }
    }
}
