package app.deeplink

import profile.ProfileTab

/**
 * A screen or action a parsed deep link leads to; DeepLinkHandler.parseRoute makes one per link.
 */
abstract class DeepLinkRoute

object TodayRoute : DeepLinkRoute()

object PlansRoute : DeepLinkRoute()

object SleepRoute : DeepLinkRoute()

object SinglesRoute : DeepLinkRoute()

object SupportRoute : DeepLinkRoute()

object PlanTypeMultiRoute : DeepLinkRoute()

object InstallWidgetRoute : DeepLinkRoute()

data class ProfileRoute(val tab: ProfileTab?) : DeepLinkRoute()

data class SettingsRoute(val destination: SettingsDestination?) : DeepLinkRoute()

/** The settings screen a "settings" link opens (its setting_type parameter). */
enum class SettingsDestination {
    SUBSCRIPTION,
    PUSH_NOTIFICATIONS,
}
