package app.preferences

/** The preferences ResultDispatchRunnable kind 1 combines into an ApiEnvironment's state. */
interface PreferencesProvider
