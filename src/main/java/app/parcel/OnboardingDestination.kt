package app.parcel

/**
 * Where the splash screen sends a user at the start (SplashNavigationCoroutine): a signed-in
 * user's stored settings name it, DestinationResolver picks it for everyone else.
 */
enum class OnboardingDestination {
    HOME,
    ONBOARDING,
    ONBOARDING_NATIVE_WELCOME,
    MINIMAL_ONBOARDING,
    ONBOARDING_EXISTING_USER,
}
