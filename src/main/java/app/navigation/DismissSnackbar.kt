package app.navigation

/**
 * The snackbar was dismissed.
 */
object DismissSnackbar : UiEvent()
