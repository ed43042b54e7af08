package app.navigation

/**
 * Result of a preferred-time change: the exercise setup reloads its session for newIndex.
 */
data class UpdatePreferredTimeIndex(val newIndex: Int) : ScreenAction()
