package app.core

/**
 * The backend the app talks to; stored by name under "api_env" and chosen in the admin menu.
 */
enum class Environment {
    STAGING,
    PRODUCTION,
}
