package admin.menu

/**
 * An event on the debug menu's event flow.
 */
abstract class DebugMenuEvent
