/*
 * Routes one Braze event subscription to a handler chosen by kind. With kind 0, the event is cast
 * to ContentCardsUpdatedEvent and passed to the fragment. With kind 1, the subscriber expects a
 * null event and builds its own update event using the current Clock time. Any other kind casts
 * target to m and the event to e5_2, then calls m.b. A target or event of the wrong type throws
 * ClassCastException.
 */
package braze.contentcards

import app.platform.Clock
import bo.app.e5_2
import bo.app.m
import com.braze.events.IEventSubscriber
import com.braze.ui.contentcards.ContentCardsFragment
import cards.event.ContentCardsUpdatedEvent
import yc.u_2

class ContentCardsEventSubscriber(
  private val kind: Int,
  private val target: Any
) : IEventSubscriber<Object> {
  override fun trigger(event: Object?) {
    when (kind) {
      0 -> {
        val fragment = target as ContentCardsFragment
        fragment.handleContentCardsUpdatedEvent(event as ContentCardsUpdatedEvent)
      }
      1 -> {
        val fragment = target as ContentCardsFragment
        // This subscriber carries no payload; anything else is a wrong event type.
        if (event != null) {
          throw ClassCastException()
        }
        fragment.handleContentCardsUpdatedEvent(
          ContentCardsUpdatedEvent(u_2.b, null, true, Clock.now())
        )
      }
      else -> {
        val controller = target as m
        m.b(controller, event as e5_2)
      }
    }
  }
}
