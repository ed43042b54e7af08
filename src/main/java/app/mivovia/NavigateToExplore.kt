package app.mivovia

/**
 * Action that navigates to the Explore screen
 */
public data class NavigateToExplore(val planName: String) : MivoViaAction()
