/*
 * Starts an immediate-priority download of one session's bundle for the chosen coach. It then
 * collects the download's events with a SessionCollector until the flow ends. startExercise stores
 * this coroutine's job in exerciseStartPending, so cancelling that job stops the collection.
 */
package app.navigation.actionplan

import app.bundle.FetchPriority

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Session

import kotlinx.coroutines.CoroutineScope

class StartExerciseCoroutine(
    private val viewModel: SessionSetupViewModel,
    private val session: Session,
    private val coachId: CoachId,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val dlFlow = viewModel.bundleDownloadManager.startDownload(
            session.sessionId,
            coachId,
            FetchPriority.IMMEDIATE
        )

        //Subscribe
        dlFlow.collect(
            SessionCollector(
                viewModel,
                index
            )
        )
    }

}
