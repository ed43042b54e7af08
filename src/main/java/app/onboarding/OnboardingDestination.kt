package app.onboarding

/**
 * Where the flow goes once a user has signed up or logged in. The constants stand in the order
 * the log-in options screen handles them; the paywall reads them back by name and by ordinal.
 */
enum class OnboardingDestination {
    ONBOARDING_WELCOME,
    LOGIN_OPTIONS,
    AUTOMATED_PAYWALL,
    TARGET_LAUNCHED_DIALOG,
    CLOSING_MESSAGE,
    HOME,
    STICK_WITH_US,
}
