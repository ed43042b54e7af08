package app.fragments

import com.dalnolix.geonosis.R

/**
 * Where the raffle screen goes next, by the navigation action that leads there.
 */
enum class RaffleEvents(val actionId: Int) {
    ANDROID_SUBSCRIPTION(R.id.action_raffle_to_cancelSubscriptionFragment),
    STRIPE_SUBSCRIPTION(R.id.action_raffle_to_cancelStripeSubscriptionFragment),
    LAUNCH_TESTER(R.id.action_raffleFragment_to_raffleTesterFragment),
    STAY(R.id.action_raffleFragment_to_thanksForStayingFragment),
}
