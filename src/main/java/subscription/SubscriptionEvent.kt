package subscription

/**
 * A tap on the subscription screen (SubscriptionFragment.handleEvent): its primary action or the other one, which
 * cancels.
 */
sealed interface SubscriptionEvent

/** The primary button: subscribe. */
object ActionEvent : SubscriptionEvent

/** The secondary button: cancel the subscription. */
object OtherEvent : SubscriptionEvent
