package app.paywall.ui

/**
 * The session history screen's one event: the user asked to add a session by hand. ProgressViewModel
 * emits it and the fragment's LifecycleCollector opens the add-new-session screen.
 */
object EventFactory
