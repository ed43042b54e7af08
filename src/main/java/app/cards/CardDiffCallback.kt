/*
 * Feeds a list diff with two card lists: each size comes from its own list, and two positions
 * match when their cards have equal ids.
 */
package app.cards

import com.braze.models.cards.Card
import common.CloseableAdapter

class CardDiffCallback(oldCards: ArrayList<Card>, @JvmField val newCards: ArrayList<Card>) : CloseableAdapter() {
    @JvmField
    val oldCards: List<Card> = oldCards

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldCards[oldItemPosition].id == newCards[newItemPosition].id
    }

    /**
     * Uses the same id test as areItemsTheSame, so any card whose id is kept counts as unchanged
     * here.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldCards[oldItemPosition].id == newCards[newItemPosition].id
    }

    override fun getNewListSize(): Int {
        return newCards.size
    }

    override fun getOldListSize(): Int {
        return oldCards.size
    }
}
