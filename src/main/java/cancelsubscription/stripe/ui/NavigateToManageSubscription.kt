/*
 * Event carrying the URL that NavigateEffect opens with an ACTION_VIEW intent.
 */
package cancelsubscription.stripe.ui

data class NavigateToManageSubscription(val url: String) :
    DelayedTraitsTask()
