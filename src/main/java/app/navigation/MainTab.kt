package app.navigation

/**
 * The home screen's bottom tabs; route is the tab's destination in the "tabs" graph and the
 * initialTabName a deep link passes.
 */
enum class MainTab {
    TODAY,
    PLANS,
    SLEEP,
    SINGLES,
    PROFILE;

    val route: String
        get() = name.lowercase()
}
