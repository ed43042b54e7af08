package app.bundle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The queue of bundle downloads. tasksFlow holds the queued tasks, most urgent first; a task
 * submitted again for the same exercise takes the old one's place.
 */
class DownloadManager {
    private val tasks = MutableStateFlow<List<BundleDownloadTask>>(emptyList())
    val tasksFlow: StateFlow<List<BundleDownloadTask>> = tasks.asStateFlow()

    /** How long a failed download waits before it is tried again. */
    var retryDelayMs: Long = 0L

    fun submitTask(task: BundleDownloadTask) {
        tasks.update { queued ->
            (queued.filterNot { it.exerciseId == task.exerciseId } + task).sortedBy { it.priority }
        }
    }
}
