/*
 * Shows cards in a RecyclerView, taking each row's holder and binding from a DefaultBindingHandler
 * keyed by card type. When a holder is attached at a position inside the visible range, the card's
 * impression is logged at most once per id and the card is marked viewed. On detach, the card's
 * indicator flag is set once and an IndexedTask for that row is posted to the main looper.
 * Positions outside the list are logged through ErrorReporter and give null, 0 or -1 instead of
 * throwing.
 */
package app.cards

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import binding.ContentCardsBindingHandler
import binding.DefaultBindingHandler
import com.braze.enums.CardType
import com.braze.models.cards.Card
import common.BaseAdapter
import common.BaseLayoutManager
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.platform.ErrorReporter
import app.platform.MixedLogMessage
import logging.PositionLogMessage
import content.cards.BaseCardViewHolder
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.math.max
import kotlin.math.min

class CardsAdapter(
    @JvmField val context: Context,
    @JvmField val layoutManager: LinearLayoutManager,
    @JvmField val cards: ArrayList<Card>,
    @JvmField val bindingHandler: ContentCardsBindingHandler
) : BaseAdapter() {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Ids of cards whose impression this adapter has logged; an id is added right after
     * logImpression, so reattaching the same card only logs the repeat message.
     */
    @JvmField
    var impressedCards: MutableSet<String?> = LinkedHashSet()

    init {
        // Stable ids can only be switched on while no observer is registered.
        if (observers.hasObservers()) {
            throw IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.")
        }
        this.stableIds = true
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    /**
     * The stable id is the card id's hashCode; an out-of-range position or a null id gives 0, so
     * all such rows share one id.
     */
    override fun getItemId(position: Int): Long {
        val card = getCard(position)
        if (card != null) {
            val id = card.id
            if (id != null) {
                return id.hashCode().toLong()
            }
        }
        return 0
    }

    /**
     * The view type is the card type's value, which createViewHolder turns back with
     * CardType.fromValue; -1 is returned for positions outside the list.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= 0 && position < cards.size) {
            return cards[position].cardType.value
        }
        return -1
    }

    override fun bindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val cardHolder = holder as BaseCardViewHolder
        val binder = bindingHandler as DefaultBindingHandler
        if (position >= 0 && position < cards.size) {
            val card = cards[position]
            binder.viewFor(context, card.cardType).bind(cardHolder, card)
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val binder = bindingHandler as DefaultBindingHandler
        return binder.viewFor(context, CardType.fromValue(viewType)).createHolder(parent)
    }

    override fun onViewAttachedToWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        val cardHolder = holder as BaseCardViewHolder
        val logger = ErrorReporter.INSTANCE
        if (cards.isEmpty()) {
            return
        }
        val adapterPosition = cardHolder.adapterPosition()
        // A position of -1 or one outside the visible range only logs and returns, so no
        // impression or viewed flag is recorded for it.
        if (adapterPosition == -1 || !isPositionVisible(adapterPosition)) {
            ErrorReporter.log(logger, this, 4, null, PositionLogMessage(adapterPosition, 4), 6)
            return
        }
        val card = getCard(adapterPosition)
        if (card != null) {
            if (!impressedCards.contains(card.id)) {
                card.logImpression()
                impressedCards.add(card.id)
                ErrorReporter.log(logger, this, 4, null, ImpressionLogMessage(card, 0), 6)
            } else {
                ErrorReporter.log(logger, this, 4, null, ImpressionLogMessage(card, 1), 6)
            }
            if (!card.viewed) {
                card.viewed = true
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        val cardHolder = holder as BaseCardViewHolder
        if (cards.isEmpty()) {
            return
        }
        val adapterPosition = cardHolder.adapterPosition()
        if (adapterPosition == -1 || !isPositionVisible(adapterPosition)) {
            ErrorReporter.log(ErrorReporter.INSTANCE, this, 4, null, PositionLogMessage(adapterPosition, 5), 6)
            return
        }
        val card = getCard(adapterPosition)
        // The flag is set before posting, so each card posts the task at most once while the flag
        // stays true.
        if (card != null && !card.isIndicatorHighlighted) {
            card.isIndicatorHighlighted = true
            mainHandler.post(IndexedTask(adapterPosition, 0, this))
        }
    }

    /**
     * Gives the card at index, or logs and returns null when index is negative or not below the
     * list size.
     */
    fun getCard(index: Int): Card? {
        return if (index >= 0 && index < cards.size) {
            cards[index]
        } else {
            ErrorReporter.log(ErrorReporter.INSTANCE, this, 0, null, MixedLogMessage(index, 3, this), 7)
            null
        }
    }

    /**
     * startIndex is the smaller of J0() and the position of the view M0(0, v(), true, false)
     * returns, endIndex the larger of K0() and the position of the view from M0(v() - 1, -1, true,
     * false); the test is inclusive, so with start 2 and end 5, position 5 is visible and 6 is
     * not.
     */
    fun isPositionVisible(position: Int): Boolean {
        val manager = layoutManager
        val firstVisible = manager.J0()
        val firstView = manager.M0(0, manager.v(), true, false)
        // A missing child view counts as position -1.
        val startIndex = min(firstVisible, if (firstView == null) -1 else BaseLayoutManager.positionOf(firstView))
        val lastVisible = manager.K0()
        val lastView = manager.M0(manager.v() - 1, -1, true, false)
        val endIndex = max(lastVisible, if (lastView != null) BaseLayoutManager.positionOf(lastView) else -1)
        return startIndex <= position && position <= endIndex
    }
}
