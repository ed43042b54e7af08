package app.navigation

/**
 * An action of the main screen, sent to MainScreenViewModel.paywallEvents.
 */
abstract class ScreenAction
