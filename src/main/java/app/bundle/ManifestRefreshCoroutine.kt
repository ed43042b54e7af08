/*
 * Starts a normal-priority bundle download for the given exercise and coach.
 */
package app.bundle

import com.dalnolix.geonosis.djinni_interfaces.CoachId

suspend fun DownloadManager.refreshManifest(
    exerciseId: String,
    coachId: CoachId,
) {
    startDownload(exerciseId, coachId, FetchPriority.NORMAL)
}
