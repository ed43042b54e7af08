package app.bundle

import com.dalnolix.geonosis.djinni_interfaces.CoachId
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

    /**
     * Queues the bundle of this exercise at the given priority (a queued task of the same exercise
     * is replaced) and returns the task's progress, which starts idle.
     */
    fun startDownload(exerciseId: String, coachId: CoachId, priority: FetchPriority): StateFlow<DownloadEvent> {
        val task = BundleDownloadTask(exerciseId, priority, MutableStateFlow<DownloadEvent>(IdleProgressState.idle))
        submitTask(task)
        return task.progressFlow
    }

    fun enqueueBundles(request: BundleDownloadTask) = submitTask(request)
}
