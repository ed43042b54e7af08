/*
 * Lambda that builds a log line for a card: mode 0 reports a new impression, any other mode a
 * repeated one.
 */
package app.cards

import com.braze.models.cards.Card
import kotlin.jvm.internal.Lambda

class ImpressionLogMessage(@JvmField val card: Card, @JvmField val mode: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> "Logged impression for card ${card.id}"
            else -> "Already counted impression for card ${card.id}"
        }
    }
}
