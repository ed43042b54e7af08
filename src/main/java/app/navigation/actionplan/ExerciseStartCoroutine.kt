/*
 * Applies one download event for a session row to the view model; SessionCollector runs it on the
 * main dispatcher. Progress sets the row's percentage. IdleProgressState.empty marks the row
 * completed and emits an exercise start model. An error marks the row failed, and
 * IdleProgressState.idle changes nothing. The completed and failed branches clear
 * exerciseStartPending, which lets startExercise accept the next tap.
 */
package app.navigation.actionplan

import app.bundle.AmountProgress
import app.bundle.CompletedState
import app.bundle.DownloadError
import app.bundle.DownloadEvent as DownloadState
import app.bundle.FailedState
import app.bundle.IdleProgressState
import app.bundle.StepProgress

import kotlinx.coroutines.CoroutineScope

import kotlin.math.ceil

class ExerciseStartCoroutine(
    private val state: DownloadState,
    private val viewModel: SessionSetupViewModel,
    private val sessionIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (state) {
            is AmountProgress -> {
                // Turns the fraction into a whole percent, rounded up: 0.423 becomes 42.3 and then
                // 43, so any progress above zero shows at least 1.
                SessionSetupViewModel.updateSessionDownloadStatus(
                    viewModel,
                    StepProgress(ceil(state.amount * 100).toInt()),
                    sessionIndex
                )
            }
            IdleProgressState.empty -> {
                viewModel.run {
                    exerciseStartPending = null
                    isLoading.value = true
                    SessionSetupViewModel.updateSessionDownloadStatus(
                        viewModel,
                        CompletedState.instance,
                        sessionIndex
                    )
                    viewModel.run {
                        // Reads the row after it was marked completed, so it carries the new
                        // status. Both the row list and the plan are dereferenced with !!, so both
                        // must already be set.
                        val item = getSessionItems().value!![sessionIndex]
                        val vm = exerciseStartFactory.create(
                            getPlan2(),
                            getPlan2().sessions[sessionIndex],
                            item.selectedDurationIndex,
                            item.selectedCoachId
                        )
                        exerciseStartEvent.accept(vm)
                    }
                }
            }
            is DownloadError -> {
                viewModel.run {
                    exerciseStartPending = null
                    SessionSetupViewModel.updateSessionDownloadStatus(
                        viewModel,
                        FailedState.instance,
                        sessionIndex
                    )
                }
            }
            IdleProgressState.idle -> {
            }
            else -> {
                // An event outside these four cases throws instead of being ignored.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
