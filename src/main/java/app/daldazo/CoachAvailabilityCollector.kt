/*
 * Starts an immediate-priority bundle download for one coach and passes each emitted status, with
 * the collecting scope, to handleDownloadStatus.
 */
package app.daldazo

import app.bundle.FetchPriority
import kotlinx.coroutines.coroutineScope
import com.dalnolix.geonosis.djinni_interfaces.CoachId

suspend fun DaldaZoViewModel.collectCoachAvailability(coachId: CoachId) {
    val singleOrSessionId = getSingleOrSessionId()
    coroutineScope { bundleDownloadManager
        .startDownload(singleOrSessionId, coachId, FetchPriority.IMMEDIATE)
        .collect { handleDownloadStatus(this, it, coachId) } }
}
