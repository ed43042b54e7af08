/*
 * Turns one download event into a change to the view model's download state and, on success, a
 * delayed navigation event. Each branch replaces only the progress field through copy.
 */
package app.ui3

import androidx.lifecycle.viewModelScope
import app.bundle.AmountProgress
import app.bundle.CompletedState
import app.bundle.DownloadError
import app.bundle.DownloadEvent
import app.bundle.FailedState
import app.bundle.IdleProgressState
import app.bundle.StepProgress
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Single
import kotlin.math.ceil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun handleActionJob(
    downloadEvent: DownloadEvent,
    viewModel: BundleDownloadViewModel,
    single: Single,
    coachId: CoachId?
) {
    val downloadState = viewModel.downloadState
    when (downloadEvent) {
        is AmountProgress -> {
            // Progress is scaled by 100 and rounded up, so an amount of 0.421 gives 42.1 and then
            // StepProgress(43).
            downloadState.value = downloadState.value.copy(
                progress = StepProgress(ceil(downloadEvent.amount * 100).toInt())
            )
        }
        IdleProgressState.empty -> {
            // coachId must be non-null here; a null value throws NullPointerException before the
            // state turns to completed.
            val exerciseStartModel = viewModel.exerciseStartModelFactory.create(single, 0, coachId!!)
            downloadState.value = downloadState.value.copy(progress = CompletedState.instance)
            viewModel.viewModelScope.launch {
                // short pause before leaving the download screen
                delay(300L)
                val event = NavigateToExercise(exerciseStartModel)
                viewModel.viewModelScope.launch {
                    viewModel.sendEvent(event)
                }
            }
        }
        is DownloadError -> {
            // A failed download only sets the failed status, and no retry starts from here.
            downloadState.value = downloadState.value.copy(progress = FailedState.instance)
        }
        // Idle events leave the state unchanged.
        IdleProgressState.idle -> Unit
    }
}
