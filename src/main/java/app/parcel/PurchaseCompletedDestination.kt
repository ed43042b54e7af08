package app.parcel

/**
 * Where the flow goes after the purchase-completed screen; the widget prompt reads it back by
 * name from its signupDestination argument.
 */
enum class PurchaseCompletedDestination {
    Home,
    Settings,
}
