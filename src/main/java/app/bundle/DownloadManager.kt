package app.bundle

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request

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
        val task = BundleDownloadTask(exerciseId, priority, MutableStateFlow<DownloadEvent>(IdleProgressState.idle), coachId)
        submitTask(task)
        return task.progressFlow
    }

    fun enqueueBundles(request: BundleDownloadTask) = submitTask(request)

    /**
     * Runs the queue in scope, one task at a time, most urgent first: the bundles of the task's
     * exercise that the manifest names and that are not stored at their url yet are fetched into
     * bundlesDir (progress: the fraction of them loaded so far) and their versions stored; then the
     * task leaves the queue and ends with IdleProgressState.empty (nothing left to load). A failed
     * fetch ends it with DownloadError.
     */
    fun start(scope: CoroutineScope, resolver: ManifestBundleResolver, client: OkHttpClient, bundlesDir: File) {
        scope.launch(Dispatchers.IO) {
            tasksFlow.filter { it.isNotEmpty() }.collect { queued ->
                val task = queued.first()
                val end = try {
                    fetchBundles(task, resolver, client, bundlesDir)
                    IdleProgressState.empty
                } catch (e: Exception) {
                    Logger.instance.logError(e, "[DOWNLOAD_DEBUG] task (${task.exerciseId}) failed")
                    DownloadError()
                }
                tasks.update { it - task }
                task.progressFlow.value = end
            }
        }
    }

    private suspend fun fetchBundles(task: BundleDownloadTask, resolver: ManifestBundleResolver, client: OkHttpClient, bundlesDir: File) {
        val missing = resolver.buildReferences(task.exerciseId, task.coachId).filter(resolver::needsDownload)
        missing.forEachIndexed { index, ref ->
            bundlesDir.mkdirs()
            client.newCall(Request.Builder().url(ref.url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("bundle ${ref.id}: HTTP ${response.code}")
                downloadToFile(HttpClient(response.body), File(bundlesDir, ref.id), FlowCollector { fraction ->
                    task.progressFlow.value = AmountProgress((index + fraction) / missing.size)
                }, ref.id, task.exerciseId)
            }
            resolver.storedVersionsHelper.versions[ref.id] = ref.url
            resolver.storedVersionsHelper.persist()
        }
    }
}
