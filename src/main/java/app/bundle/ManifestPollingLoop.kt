/*
 * After a 20-second wait, resubmits the task at high priority with a fresh idle progress flow.
 */
package app.bundle

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun pollManifest(service: DownloadManager, request: BundleDownloadTask) {
    delay(20_000L)
    service.submitTask(
        request.copy(
            priority = FetchPriority.HIGH,
            progress =  MutableStateFlow(IdleProgressState.idle),
        )
    )
}
