/*
 * Applies one download event to the view model's state for the daily meditation. Progress events
 * raise its shown percent. The empty idle event marks it completed and emits an effect that starts
 * the exercise. A download error raises the error dialog flag. Every state write is a
 * compare-and-set retry loop on _uiState, so a write that races another one re-reads the state and
 * tries again instead of overwriting it. The two ending events clear dailyMeditationJob and cancel
 * the scope passed in.
 */
package app.home2

import app.bundle.AmountProgress
import app.bundle.CompletedState
import app.bundle.DownloadError
import app.bundle.DownloadEvent
import app.bundle.IdleProgressState
import app.bundle.StepProgress
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Single
import kotlin.NoWhenBranchMatchedException
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun exerciseStartCoroutine(
    coroutineScope: CoroutineScope,
    startState: DownloadEvent,
    viewModel: TodayViewModel,
    exerciseSingle: Single,
    coachId: CoachId?,
) {
    // The outcome depends on the event type: AmountProgress updates progress, idle does nothing,
    // empty starts the exercise, DownloadError shows the error dialog. Any other event throws.
    if (startState is AmountProgress) {
        // The fraction becomes a whole percent, rounded up: 0.423 gives 42.3 and then 43, so any
        // fraction above zero shows at least 1.
        val progress = ceil(startState.amount * 100f).toInt()
        while (true) {
            val value = viewModel.uiState.value
            val dailyMeditation = value.dailyMeditation
            val copy =
                value.copy(
                    dailyMeditation = dailyMeditation?.withProgress(StepProgress(progress)),
                )
            // compareAndSet fails if another writer replaced the state since the read, and the
            // loop then rebuilds the copy from the new value; a null dailyMeditation stays null.
            if (viewModel._uiState.compareAndSet(value, copy)) {
                return
            }
        }
    } else {
        if (startState == IdleProgressState.idle) {
            // No state change for this event.
        } else {
            if (startState == IdleProgressState.empty) {
                viewModel.dailyMeditationJob = null
                // coachId!! throws when no coach is given, before any state changes; index 0 picks
                // the first duration.
                val singleWithMedia =
                    viewModel.contentCache.create(
                        single = exerciseSingle,
                        selectedDurationIndex = 0,
                        coachId = coachId!!,
                    )
                while (true) {
                    val value = viewModel.uiState.value
                    val dailyMeditation = value.dailyMeditation
                    val copy =
                        value.copy(
                            dailyMeditation = dailyMeditation?.withProgress(CompletedState.instance),
                        )
                    if (viewModel._uiState.compareAndSet(value, copy)) {
                        break
                    }
                }
                // Sent only after the completed state has been stored.
                viewModel.emitEffect(StartExerciseAction(singleWithMedia))
                // Cancelling stops coroutines in the given scope but does not throw here, so this
                // function simply ends after the call.
                coroutineScope.cancel()
            } else {
                if (startState is DownloadError) {
                    viewModel.dailyMeditationJob = null
                    while (true) {
                        val value = viewModel.uiState.value
                        // Only the error dialog flag changes. dailyMeditation keeps its last progress.
                        val copy = value.copy(showingErrorDialog = true)
                        if (viewModel
                                ._uiState
                                .compareAndSet(value, copy)
                        ) {
                            break
                        }
                    }
                    coroutineScope.cancel()
                    return
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
