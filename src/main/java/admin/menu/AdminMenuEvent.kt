package admin.menu

/**
 * An event the admin menu screen sends to its view model.
 */
abstract class AdminMenuEvent
