package app.paywall.ui

/**
 * Where the profile tab asks to go; NavigationEventHandler turns each value into one navigation
 * call. The destinations without arguments are objects, the two detail screens carry theirs.
 */
sealed class ProfileNavigation

object NavigateToSettings : ProfileNavigation()

object NavigateToStarStory : ProfileNavigation()

object NavigateToHabitHistory : ProfileNavigation()

object NavigateToFullHistory : ProfileNavigation()

object NavigateToPaywall : ProfileNavigation()
