package app.bundle

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import kotlinx.coroutines.flow.MutableStateFlow

/** One exercise's bundle download in the queue, with the progress it reports. */
data class BundleDownloadTask(
    val exerciseId: String,
    val priority: FetchPriority,
    val progress: MutableStateFlow<DownloadEvent>,
    /** Whose voice the exercise's audio bundle is in. */
    val coachId: CoachId = CoachId.FEMALE,
) {
    val progressFlow: MutableStateFlow<DownloadEvent>
        get() = progress
}
