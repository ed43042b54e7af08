/*
 * Maps one download event onto the coach's displayed status. On completion or error, it clears the
 * coach's job entry and cancels the collecting scope, which stops the download flow.
 */
package app.daldazo

import app.bundle.AmountProgress
import app.bundle.CompletedState
import app.bundle.FailedState
import app.bundle.DownloadError
import app.bundle.DownloadEvent
import app.bundle.IdleProgressState
import app.bundle.StepProgress
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.math.ceil

fun DaldaZoViewModel.handleDownloadStatus(
    scope: kotlinx.coroutines.CoroutineScope,
    status: DownloadEvent,
    coachId: CoachId,
) {
    val jobs = jobsByCoachId
    when {
        status is AmountProgress -> {
            if (jobs[coachId] != null) {
                // Progress is scaled to a whole percentage, rounding up, so 0.421 becomes 42.1 and
                // then 43. Progress events are dropped once the coach's job entry has been
                // cleared.
                updateCoachStatus(coachId, StepProgress(ceil(status.amount * 100f).toInt()))
            }
        }
        status == IdleProgressState.empty -> {
            jobs[coachId] = null
            updateCoachStatus(coachId, CompletedState.instance)
            // Tracking is redone only when the finished coach is the saved one.
            if (savedCoachId == coachId) {
                trackSelectedCoach()
            }
            scope.cancel()
        }
        status is DownloadError -> {
            jobs[coachId] = null
            updateCoachStatus(coachId, FailedState.instance)
            scope.cancel()
        }
        // The idle event matches no branch and is ignored. Any other unhandled event throws.
        status != IdleProgressState.idle -> throw NoWhenBranchMatchedException()
    }
}
