/*
 * Runs account deletion as a state machine over DeleteAccountState.step. UI events enter through
 * handleUiEvent, which updates state, sends a one-shot effect or launches the delete request.
 * Deletion moves the step to PROGRESS, reads the active subscription store, calls the API, then
 * sets an outcome step and notifies the account manager. State is exposed as a read-only
 * StateFlow, while navigation and confirmation effects pass through a channel read as a flow.
 */
package com.dalnolix.geonosis.features.settings.delete_account

import androidx.lifecycle.ViewModel
import app.network2.NetworkResult
import com.revenuecat.purchases.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lc.AccountManager
import app.analytics4.AnalyticsEventLogger as EventTracker
import app.purchases.PurchaseManager
import sb.UserState
import app.compose.screens.DeleteAccountApi
import app.compose.screens.DeleteAccountState
import yb.DeleteAccountStep
import androidx.lifecycle.viewModelScope

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    eventTracker: EventTracker,
    private val purchaseManager: PurchaseManager,
    private val deleteAccountApi: DeleteAccountApi,
    private val accountManager: AccountManager,
) : ViewModel() {

    /**
     * Single holder of screen state; every change goes through update, so coroutines changing it
     * at once do not overwrite each other's fields.
     */
    private val _state = MutableStateFlow(DeleteAccountState())
    val state: StateFlow<DeleteAccountState> = _state.asStateFlow()

    /**
     * Default rendezvous channel: each send suspends until a collector takes the effect, and
     * receiveAsFlow delivers each effect to one collector only.
     */
    private val effects = Channel<ViewEffect>()
    val events = effects.receiveAsFlow()

    sealed class ViewEffect {
        data object NavigateBack : ViewEffect()
        data object ShowConfirmation : ViewEffect()
    }

    fun handleUiEvent(event: DeleteAccountUiEvent) {
        when (event) {
            is DeleteAccountUiEvent.DismissDialog -> _state.update { it.copy(showToast = false) }
            is DeleteAccountUiEvent.CancelDelete -> handleCancelDeletion()
            is DeleteAccountUiEvent.ConfirmDelete -> handleConfirmDelete(event.passwordText)
            is DeleteAccountUiEvent.BackPressed -> viewModelScope.launch { effects.send(ViewEffect.NavigateBack) }
            is DeleteAccountUiEvent.ConfirmAction -> handleCancelDeletion()
        }
    }

    private fun handleConfirmDelete(password: String?) {
        viewModelScope.launch {
            var activeSubStore: Store? = null
            try {
                _state.update { it.copy(step = DeleteAccountStep.PROGRESS) }
                // Suspends until the purchase state is non-null; any state other than
                // UserState.NoAccess leaves the store null.
                activeSubStore = (purchaseManager.aRespDependentState.filterNotNull()
                    .first() as? UserState.NoAccess)?.activeSubStore

                when (val result = deleteAccountApi.deleteAccount()) {
                    is NetworkResult.NetworkSuccess -> {
                        delay(500) //  short pause before showing the outcome
                        // Picks the outcome from the store read before the call, e.g. PLAY_STORE
                        // gives ACCOUNT_STILL_ACTIVE_GOOGLE_PLAY and null gives WE_WILL_MISS_YOU.
                        val nextStep = when (activeSubStore) {
                            Store.APP_STORE -> DeleteAccountStep.ACCOUNT_STILL_ACTIVE_APPLE
                            Store.PLAY_STORE -> DeleteAccountStep.ACCOUNT_STILL_ACTIVE_GOOGLE_PLAY
                            else -> DeleteAccountStep.WE_WILL_MISS_YOU
                        }
                        _state.update { it.copy(step = nextStep, showToast = false) }
                        // Runs after the outcome step is already set; if it throws, the catch
                        // below replaces that step with ARE_YOU_SURE and the toast.
                        accountManager.onAccountDeleted(password)
                    }
                    is NetworkResult.NetworkFailure -> {
                        delay(500) //  short pause before showing the outcome
                        _state.update { it.copy(step = DeleteAccountStep.ARE_YOU_SURE, showToast = true) }
                    }
                }
            } catch (e: Exception) {
                //  on any error, return to ARE_YOU_SURE with the toast shown
                _state.update { it.copy(step = DeleteAccountStep.ARE_YOU_SURE, showToast = true) }
            }
        }
    }

    /**
     * Shared by CancelDelete and ConfirmAction; it emits ShowConfirmation only while the step is
     * ARE_YOU_SURE and does nothing on any other step.
     */
    private fun handleCancelDeletion() {
        if (_state.value.step == DeleteAccountStep.ARE_YOU_SURE) {
            viewModelScope.launch { effects.send(ViewEffect.ShowConfirmation) }
        }
    }
}
