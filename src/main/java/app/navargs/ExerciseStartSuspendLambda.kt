/*
 * Applies one DownloadEvent to the view model's download state. On completion, it also builds the
 * model that starts the exercise and passes it to startExerciseEvent.
 */
package app.navargs

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import app.bundle.AmountProgress
import app.bundle.CompletedState
import app.bundle.DownloadError
import app.bundle.DownloadEvent
import app.bundle.FailedState
import app.bundle.IdleProgressState
import app.bundle.StepProgress
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope

class ExerciseStartSuspendLambda(
    val downloadEvent: DownloadEvent,
    val viewModel: CoachSessionViewModel,
    val durationMinutes: Int?,
    val coachId: CoachId
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val downloadState = viewModel.downloadState
        when (val downloadEvent = downloadEvent) {
            is AmountProgress -> {
                // The fraction is scaled to a percentage and rounded up, so 0.423 becomes 42.3 and
                // then 43.
                downloadState.j(StepProgress(ceil(downloadEvent.amount * 100).toInt()))
            }
            IdleProgressState.COMPLETE -> {
                viewModel.downloadJob = null
                downloadState.j(CompletedState)
                // durationMinutes must be non-null here. Otherwise !! throws NullPointerException
                // after the state has already been set to CompletedState.
                val model = viewModel.exerciseStartModelFactory.create(viewModel.single, durationMinutes!!, coachId)
                viewModel.startExerciseEvent.i(model)
            }
            // A canceled download changes nothing and leaves downloadJob as it was.
            IdleProgressState.CANCELED -> {
            }
            is DownloadError -> {
                viewModel.downloadJob = null
                downloadState.j(FailedState)
            }
        }
    }
}
