/*
 * Limits swiping in a card list to cards the user may dismiss, reading each card's dismissibility
 * from the adapter's current cards.
 */
package app.ui.swipe

import androidx.recyclerview.widget.RecyclerView
import app.cards.CardsAdapter
import com.braze.models.cards.Card
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import recycler.TouchCallback

class SwipeDismissCallback(
    val adapter: CardsAdapter,
) : TouchCallback() {
    init {
        cachedValue = -1
    }

    fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        val position = viewHolder.adapterPosition
        val cards = adapter.cards
        val empty = cards.isEmpty()
        // Only cards that the user may dismiss can be swiped
        val movementFlags = if (empty || !(cards[position] as Card).isDismissibleByUser()) 0 else 16
        // The same flags are placed in the low byte and again eight bits up: 16 gives 4096 or 16 =
        // 4112, and 0 stays 0.
        return movementFlags shl 8 or movementFlags
    }
}
