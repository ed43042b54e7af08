/*
 * Failure handlers for manifest and bundle downloads: two set a 2000 ms retry delay, two log the
 * error under a debug tag, and the first two rethrow while failManifestDownload marks the
 * downloader FAILED and returns normally.
 */
package app.sleep.viewmodel

import logging.Logger
import app.manifest.ManifestDownloader
import app.bundle.BundleDownloadTask
import app.bundle.DownloadManager
import app.util.DownloadState

internal class ManagerCallLambda(
    private val manager: DownloadManager
) {
    suspend fun failManifest(error: Throwable) {
        manager.retryDelayMs = 2000L
        throw error
    }

    suspend fun failDownload(error: Throwable, task: BundleDownloadTask) {
        Logger.tag("[DOWNLOAD_DEBUG]")
        Logger.error(error, "task (${task.exerciseId}) after 3 retries")
        throw error
    }

    suspend fun failManifestDownload(error: Throwable, downloader: ManifestDownloader) {
        downloader.retryDelayMs = 2000L
        downloader.state.value = DownloadState.FAILED
        Logger.tag("[Download Debug]")
        Logger.error(error, "error downloading manifest after 3")
    }
}
