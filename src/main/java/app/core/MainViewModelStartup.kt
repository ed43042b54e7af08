package app.core

import app.bundle.BundleDownloadTask
import app.bundle.AmountProgress
import app.bundle.DownloadEvent
import app.bundle.IdleProgressState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * The start's load. The content manifest's download (app/bundle's ManifestSyncCoroutine and its
 * flow) stays out (README: it stands on classes no file holds); the view model's resolver reads the
 * downloaded or the embedded manifest on its first use, so nothing is fetched here.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun initialize(viewModel: MainViewModel) {
}

/** reloadState: the start's load again. */
suspend fun searchEvent(viewModel: MainViewModel) {
    initialize(viewModel)
}

/**
 * The download overlay's rows for MainViewModel.adminMenuState: each running download task's
 * exercise id with its downloaded fraction, again whenever the task list or a task's progress changes.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun FooterBinding(
    arity: Int,
    flags: Int,
    continuation: Any?
): suspend FlowCollector<List<Pair<String, Float>>>.(List<BundleDownloadTask>) -> Unit = { tasks ->
    if (tasks.isEmpty()) emit(emptyList())
    else emitAll(combine(tasks.map { task -> task.progressFlow.map { task.exerciseId to downloadedFraction(it) } }) { it.toList() })
}

/** A task's progress as the overlay shows it: the downloaded fraction; nothing left to fetch is done. */
fun downloadedFraction(event: DownloadEvent): Float = when {
    event is AmountProgress -> event.amount
    event === IdleProgressState.empty -> 1f
    else -> 0f
}
