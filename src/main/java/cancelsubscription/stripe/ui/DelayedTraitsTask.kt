package cancelsubscription.stripe.ui

/**
 * The one-shot events of the Stripe cancellation screen: NavigateToManageSubscription opens the
 * management URL, PaywallEmptyState returns to the home tab bar (see NavigateEffect).
 */
abstract class DelayedTraitsTask
