package app.compose.screens

/**
 * showingDialog is true only after a delete request that returned an error.
 */
data class DeleteAccountState(
	val stage: DeleteAccountStage,
	val showingDialog: Boolean,
)
