/*
 * Lambda returning a fixed log text for an empty card list; EMPTY is one shared instance.
 */
package app.cards

import kotlin.jvm.internal.Lambda

class EmptyCardListMessage(arity: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        return "Card list is empty. Not marking on-screen cards as read."
    }

    companion object {
        @JvmField
        val EMPTY = EmptyCardListMessage(0)
    }
}
