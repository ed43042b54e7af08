/*
 * Runs the delete flow behind the screen and holds its state. A tap launches deleteAccount in
 * viewModelScope, which sets PROGRESS, reads the entitlement, calls the API, waits, then sets the
 * end stage and dialog flag; on success it also logs out. Navigation requests go out one at a time
 * through a channel exposed as eventsFlow.
 */
package app.compose.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics4.AnalyticsEventLogger
import app.compose.screens.DeleteAccountEvent.DeleteAccountTapped
import app.network2.NetworkingErrorException
import app.network2.Success
import app.util.findEntitlement
import app.purchases.PurchaseManager
import app.session2.UserSessionManager
import com.revenuecat.purchases.Store
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
	eventTracker: AnalyticsEventLogger,
	private val purchaseManager: PurchaseManager,
	private val deleteAccountApi: DeleteAccountApi,
	private val accountManager: UserSessionManager,
) : ViewModel() {
	private val _stateFlow = MutableStateFlow(
		DeleteAccountState(
			stage = DeleteAccountStage.ARE_YOU_SURE,
			showingDialog = false,
		)
	)
	val stateFlow = _stateFlow.asStateFlow()

	/**
	 * With RENDEZVOUS, send suspends until a collector takes the event; receiveAsFlow hands each
	 * event to a single collector.
	 */
	private val _eventsFlow = Channel<DeleteAccountEvent>(Channel.RENDEZVOUS)
	val eventsFlow = _eventsFlow.receiveAsFlow()

	/**
	 * Returns at once; the work is cancelled along with viewModelScope when the view model is
	 * cleared.
	 */
	fun onDeleteAccountTapped(event: DeleteAccountTapped) {
		viewModelScope.launch {
			deleteAccount(event)
		}
	}

	fun emitEvent(event: DeleteAccountEvent) {
		viewModelScope.launch {
			_eventsFlow.send(event)
		}
	}

	/** Closes the dialog a failed delete shows. */
	fun dismissDialog() {
		_stateFlow.update { state -> state.copy(showingDialog = false) }
	}

	private suspend fun deleteAccount(event: DeleteAccountTapped) {
		try {
			_stateFlow.update { state -> state.copy(stage = DeleteAccountStage.PROGRESS) }

			// Only a recurring (renewing) entitlement has a store. Any other status leaves store null,
			// which ends on WE_WILL_MISS_YOU.
			val proStatus = purchaseManager.rcHelper.fetchCustomerInfo().findEntitlement()
			// willRenew decides whether the store is kept; for example, a non-renewing entitlement
			// from PLAY_STORE still gives a null store.
			val store = proStatus?.takeIf { it.willRenew }?.store

			val result = deleteAccountApi.deleteUser()
			// Adds half a second after the reply before the stage leaves PROGRESS.
			delay(500)

			// The error check comes first, so an error result always gives ARE_YOU_SURE with the
			// dialog, whatever the store; success with PLAY_STORE gives
			// ACCOUNT_STILL_ACTIVE_GOOGLE_PLAY without the dialog.
			_stateFlow.update { state ->
				state.copy(
					stage = when {
						result is NetworkingErrorException -> DeleteAccountStage.ARE_YOU_SURE
						store == Store.APP_STORE -> DeleteAccountStage.ACCOUNT_STILL_ACTIVE_APPLE
						store == Store.PLAY_STORE -> DeleteAccountStage.ACCOUNT_STILL_ACTIVE_GOOGLE_PLAY
						store == Store.STRIPE -> DeleteAccountStage.WE_WILL_MISS_YOU
						else -> DeleteAccountStage.WE_WILL_MISS_YOU
					},
					showingDialog = result is NetworkingErrorException,
				)
			}

			// Logout runs only after the end stage is set, and only for a Success result.
			if (result is Success) {
				accountManager.onLogout(event.activity)
			}
		} catch (_: Exception) {
			// Any exception returns to confirmation and shows the dialog.
			_stateFlow.update { state -> state.copy(stage = DeleteAccountStage.ARE_YOU_SURE, showingDialog = true) }
		}
	}
}
