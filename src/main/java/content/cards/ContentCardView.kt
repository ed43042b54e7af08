/*
 * Base view for content cards that holds binding shared across card types and leaves layout
 * inflation to subclasses through createViewHolder. bindViewHolder sets the pinned and unread
 * indicators, attaches the click handler and shows the action hint only when the card resolves to
 * a URI action. Subclasses call it before their own type-specific binding.
 */
package content.cards

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.braze.models.cards.Card
import com.braze.ui.R
import com.braze.ui.widget.BaseCardView
import com.braze.ui.actions.IAction
import managers.ContentCardsManager

abstract class ContentCardView : BaseCardView<com.appboy.models.cards.Card> {

    constructor(context: Context) : super(context)

    final override fun isClickHandled(context: Context, card: com.appboy.models.cards.Card, action: IAction?): Boolean {
        val actionListener = ContentCardsManager.instance.actionListener
        return false
    }

    open fun bindViewHolder(viewHolder: BaseCardViewHolder, card: com.appboy.models.cards.Card) {
        viewHolder.pinnedIcon?.visibility = if (card.isPinned) View.VISIBLE else View.GONE
        // The unread bar is visible only when the configured unread indicator is enabled and the
        // card is not yet highlighted; otherwise it is hidden.
        viewHolder.unreadBar?.visibility =
            if (configurationProvider.isContentCardsUnreadVisualIndicatorEnabled && !card.isIndicatorHighlighted) View.VISIBLE
            else View.GONE

        val uriAction = getUriActionForCard(card)
        val uriExists = uriAction != null
        // The click listener captures the URI action resolved above, so it reflects the card as it
        // was when bound.
        viewHolder.itemView.setOnClickListener { handleCardClick(applicationContext, card, uriAction) }
        viewHolder.actionHintView?.visibility = if (uriExists) View.VISIBLE else View.GONE
    }

    fun setViewBackground(view: View) {
        view.background = resources.getDrawable(R.drawable.com_braze_content_card_background)
        view.foreground = resources.getDrawable(R.drawable.com_braze_content_card_scrim)
    }

    abstract fun createViewHolder(parent: ViewGroup): BaseCardViewHolder
}
