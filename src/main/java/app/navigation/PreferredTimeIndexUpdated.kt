package app.navigation

/**
 * The preferred time was changed to the entry at newIndex.
 */
data class PreferredTimeIndexUpdated(val newIndex: Int) : UiEvent()
