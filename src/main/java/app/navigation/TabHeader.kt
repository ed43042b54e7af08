package app.navigation

/**
 * The header entry at the top of a tab's grid (key "tab_header", two columns wide).
 */
object TabHeader : UiEventMarker
