package app.home2

/**
 * An input from the today screen, handled by TodayViewModel.onUiEvent.
 */
abstract class TodayEvent
