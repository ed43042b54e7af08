package app.core

/** The backend the app talks to; the admin menu stores the chosen name under "api_env". */
enum class Environment {
    PRODUCTION,
    STAGING,
}
