package app.core

import app.bundle.BundleDownloadTask
import app.bundle.DownloadEvent
import app.bundle.syncManifest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/** The start's load: the content manifest, through the view model's resolver. */
suspend fun initialize(viewModel: MainViewModel) {
    syncManifest(viewModel.manifestManager)
}

/** reloadState: the start's load again. */
suspend fun searchEvent(viewModel: MainViewModel) {
    syncManifest(viewModel.manifestManager)
}

/**
 * The download overlay's rows for MainViewModel.adminMenuState: each running download task's
 * exercise id with its latest progress, again whenever the task list or a task's progress changes.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun FooterBinding(
    arity: Int,
    flags: Int,
    continuation: Any?
): suspend FlowCollector<List<Pair<String, DownloadEvent>>>.(List<BundleDownloadTask>) -> Unit = { tasks ->
    if (tasks.isEmpty()) emit(emptyList())
    else emitAll(combine(tasks.map { task -> task.progressFlow.map { task.exerciseId to it } }) { it.toList() })
}
