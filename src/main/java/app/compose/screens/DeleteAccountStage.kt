package app.compose.screens

/**
 * The step the delete-account screen shows; DeleteAccountViewModel moves it on.
 */
enum class DeleteAccountStage {
    ARE_YOU_SURE,
    PROGRESS,
    ACCOUNT_STILL_ACTIVE_APPLE,
    ACCOUNT_STILL_ACTIVE_GOOGLE_PLAY,
    WE_WILL_MISS_YOU,
}
