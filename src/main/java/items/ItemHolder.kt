package items

import app.dispatch.SessionRef

/** An item's index and session, which CallbackTask kind 10 delivers to an ItemTarget. */
class ItemHolder(@JvmField val index: Int, @JvmField val sessionRef: SessionRef)

interface ItemTarget {
    fun deliver(index: Int, sessionRef: SessionRef, type: Int)
}
