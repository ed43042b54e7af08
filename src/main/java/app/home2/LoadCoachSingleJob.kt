/*
 * Downloads a single with immediate priority and hands each emitted event, together with the scope
 * running the download, to exerciseStartCoroutine.
 */
package app.home2

import app.bundle.FetchPriority
import kotlinx.coroutines.coroutineScope
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Single

// Starts the single's download with immediate priority and collects the resulting flow.
internal suspend fun TodayViewModel.loadCoachSingle(
    single: Single,
    coachId: CoachId?,
) {
    coroutineScope {
        val downloadScope = this
        // coachId must be non-null, because a null throws NullPointerException before the download
        // starts; the call suspends until the flow completes.
        bundleDownloadManager.startDownload(
            single.singleId,
            coachId!!,
            FetchPriority.IMMEDIATE,
        ).collect { event ->
            exerciseStartCoroutine(downloadScope, event, this@loadCoachSingle, single, coachId)
        }
    }
}
