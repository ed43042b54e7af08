package app.parcel

/**
 * Where a flow goes on after its purchase-completed step, by the name a screen's
 * signupDestination argument carries (the widget prompt reads it with valueOf).
 */
enum class PurchaseCompletedDestination {
    Home,
    Settings,
}
