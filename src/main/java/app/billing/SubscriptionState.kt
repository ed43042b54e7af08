package app.billing

/**
 * The user's subscription as the purchase status holds it: free, a lifetime purchase, a
 * promotional grant, or a running subscription with its expiry.
 */
sealed class SubscriptionState {
    /** Every state but [Free] is a paid one. */
    val isNotFree: Boolean
        get() = this !is Free
}

/** No entitlement. */
object Free : SubscriptionState()

/** A lifetime purchase; it never expires. */
object Lifetime : SubscriptionState()

/** An entitlement granted by promotion; it has no expiry of its own. */
object Promotional : SubscriptionState()

/** A running subscription of [type] that ends at [expiresAtMillis] (epoch milliseconds). */
data class Active(val expiresAtMillis: Long, val type: SubscriptionType) : SubscriptionState()

/** The kind of a running subscription: a free trial of some length, or a paid period. */
enum class SubscriptionType {
    Trial,
    OneMonthFreeTrial,
    OneYearFreeTrial,
    Annual,
    Monthly,
}
