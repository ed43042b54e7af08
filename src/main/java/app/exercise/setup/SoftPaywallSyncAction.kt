/*
 * Re-checks purchase status and refreshes the session button lock state for the plan or single
 * being shown. The view model's isLoading flag gates the work: a call that finds it false only
 * sets it and returns. Calls made while it is true do the refresh. Each branch reads pro status
 * from the purchase manager, asks contentAvailabilityHelper for the new lock state, and writes it
 * into the UI state.
 */
package app.exercise.setup

import logging.Logger
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel
import kotlinx.coroutines.flow.update

internal class SoftPaywallSyncAction(
    private val viewModel: ExerciseSetupViewModel,
) {
    suspend fun run() {
        val pm = viewModel.purchaseManager
        val uiState = viewModel.uiStateFlow
        // The first resume only arms the check.
        if (viewModel.isLoading.not()) {
            viewModel.isLoading = true
            return
        }
        // Cleared before the state is read, so the busy flag resets even when there is no state or
        // no setup data.
        viewModel.isBusyFlow.value = false
        uiState.value?.let { state ->
            when (val data = state.exerciseSetupData) {
                is PlanViewState -> {
                    val currentStatus = data.sessionButtonStatus
                    Logger.log("[SOFT_PAYWALL] currentStatus: $currentStatus")
                    val isPro = pm.syncPurchaseStatus()
                    // Plans use lockStateFor with the plan details. The single branch below uses
                    // lockStateForSingle with the single details.
                    val newStatus = viewModel.contentAvailabilityHelper.lockStateFor(
                        data.plan.details,
                        isPro,
                    )
                    Logger.log("[SOFT_PAYWALL] newStatus: $newStatus. isPro: $isPro")
                    Logger.log("[SOFT_PAYWALL] updating plan from resume")
                    // Only sessionButtonStatus changes. A null state stays null.
                    uiState.update {
                        it?.copy(
                            exerciseSetupData = data.copy(sessionButtonStatus = newStatus),
                        )
                    }
                }
                is OfSingle -> {
                    val currentStatus = data.sessionButtonStatus
                    Logger.log("[SOFT_PAYWALL] currentStatus: $currentStatus")
                    val isPro = pm.syncPurchaseStatus()
                    val newStatus = viewModel.contentAvailabilityHelper.lockStateForSingle(
                        data.single.details,
                        isPro,
                    )
                    Logger.log("[SOFT_PAYWALL] newStatus: $newStatus. isPro: $isPro")
                    Logger.log("[SOFT_PAYWALL] updating single from resume")
                    uiState.update {
                        it?.copy(
                            exerciseSetupData = data.copy(sessionButtonStatus = newStatus),
                        )
                    }
                }
                // Without setup data there is no lock state to refresh.
                null -> Unit
            }
        }
    }
}
