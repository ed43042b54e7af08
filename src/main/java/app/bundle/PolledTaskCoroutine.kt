/*
 * Enqueues the task's bundles, then cancels the given scope's job if it has one.
 */
package app.bundle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun runPolledTask(scope: CoroutineScope, service: DownloadManager, request: BundleDownloadTask) {
    println("polled task: ${request.exerciseId}")
    service.enqueueBundles(request)
    scope.coroutineContext[Job]?.cancel()
}
