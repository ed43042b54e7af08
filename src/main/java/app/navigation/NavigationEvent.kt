package app.navigation

/**
 * Where the main screen is asked to go: a paywall, or an exercise's setup.
 */
abstract class NavigationEvent
