package app.home

/**
 * A request of the home screen to open a paywall.
 */
abstract class PaywallAction
