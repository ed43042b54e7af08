package app.navigation

/**
 * An input handled by MainScreenViewModel.handleUiEvent.
 */
abstract class UiEvent
