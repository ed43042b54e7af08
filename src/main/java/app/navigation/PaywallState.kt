package app.navigation

/**
 * Whether the home screen's paywall shows; null until a purchase attempt decides it.
 */
data class PaywallState(val paywallVisibility: PaywallVisibility?)

/**
 * The paywall visibility a failed resubscribe attempt sets.
 */
enum class PaywallVisibility { GONE }
