package app.addsession.ui

/**
 * What the add-session view model reports back to its fragment: the session was saved, so the
 * screen closes.
 */
sealed class AddNewSessionResult {
    object Saved : AddNewSessionResult()
}
