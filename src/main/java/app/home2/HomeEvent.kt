package app.home2

/**
 * A tap on the content of the today screen's sections; TodayViewModel.onUiEvent takes it like any
 * other today event.
 */
abstract class HomeEvent : TodayEvent()
