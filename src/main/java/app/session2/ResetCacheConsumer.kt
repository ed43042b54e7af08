/*
 * Sets the owner's lastUpdated to null for every value, ignoring the value and kind.
 */
package app.session2

import io.reactivex.rxjava3.functions.Consumer

class ResetCacheConsumer(private val kind: Int, private val owner: SessionUpdaters) : Consumer<Any> {
    override fun accept(it: Any) {

        owner.lastUpdated = null

    }
}
