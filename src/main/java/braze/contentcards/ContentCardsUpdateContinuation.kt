/*
 * A suspendable callback that, when invoked, passes its stored update event to the fragment's
 * contentCardsUpdate.
 */
package braze.contentcards

import cards.event.ContentCardsUpdatedEvent
import com.braze.ui.contentcards.ContentCardsFragment

class ContentCardsUpdateContinuation(
  private val fragment: ContentCardsFragment,
  private val event: ContentCardsUpdatedEvent
) {
  suspend operator fun invoke() {
    fragment.contentCardsUpdate(event)
  }
}
