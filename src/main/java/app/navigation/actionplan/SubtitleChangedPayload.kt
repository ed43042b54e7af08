package app.navigation.actionplan

/** Only the selected coach of a session row changed, so only its coach name is rebound. */
object SubtitleChangedPayload
