package app.bundle

import kotlinx.coroutines.flow.MutableStateFlow

/** One exercise's bundle download in the queue, with the progress it reports. */
data class BundleDownloadTask(
    val exerciseId: String,
    val priority: FetchPriority,
    val progress: MutableStateFlow<DownloadEvent>,
) {
    val progressFlow: MutableStateFlow<DownloadEvent>
        get() = progress
}
