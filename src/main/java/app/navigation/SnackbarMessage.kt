package app.navigation

/**
 * The text the main screen's snackbar shows; null hides it.
 */
data class SnackbarMessage(val message: String?)
