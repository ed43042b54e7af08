/*
 * Observes the download of the view model's single for one coach at immediate priority. Every
 * emission goes to a ScopedCollector built from the same view model, duration and coach.
 */
package app.navargs

import collectors.ScopedCollector
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import app.bundle.FetchPriority
import kotlinx.coroutines.CoroutineScope

class SingleIdSuspendLambda(
    val viewModel: CoachSessionViewModel,
    val coachId: CoachId, val durationMinutes: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val downloads = viewModel.downloadRepository.observeDownload(
            viewModel.single.singleId, this.coachId, FetchPriority.IMMEDIATE
        )
        val collector = ScopedCollector(
            viewModel, durationMinutes,
            coachId, 2
        )
        // collect suspends until the flow ends or the calling coroutine is cancelled.
        downloads.collect(collector)
    }
}
