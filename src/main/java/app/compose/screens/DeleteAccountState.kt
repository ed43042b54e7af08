package app.compose.screens

/**
 * showingDialog is true only after a delete attempt that failed (an error result or an exception).
 */
data class DeleteAccountState(
	val stage: DeleteAccountStage,
	val showingDialog: Boolean,
)
