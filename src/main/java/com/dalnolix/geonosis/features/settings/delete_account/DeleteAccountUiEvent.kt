/*
 * Events passed to DeleteAccountViewModel.handleUiEvent; only ConfirmDelete carries data, a
 * nullable password later given to the account manager.
 */
package com.dalnolix.geonosis.features.settings.delete_account

sealed class DeleteAccountUiEvent {
    data object DismissDialog : DeleteAccountUiEvent()
    data object CancelDelete : DeleteAccountUiEvent()
    data class ConfirmDelete(val passwordText: String?) : DeleteAccountUiEvent()
    data object BackPressed : DeleteAccountUiEvent()
    data object ConfirmAction : DeleteAccountUiEvent()
}
