/*
 * Marks the state in flight, then downloads the manifest for the context's key into its manifest
 * file. Retries go through retryOnFailure, and the retry and completion handling runs on the
 * context's dispatcher.
 */
package app.bundle

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retry

suspend fun downloadManifest(context: ManifestDownloadContext) {
    context.state.value = DownloadStatus.IN_FLIGHT
    val url = "https://exercises.example/manifests/${context.manifestKey}/manifest.json"
    val flow = DownloadFlow(
        DownloadRequest(
            url = url,
            cd = context.downloader,
            fileName = "(manifest)",
            destination = context.manifestFile,
            completion = null,
        ),
    )
    flow.retry { retryOnFailure(it, context) }
        .onCompletion(SleepSectionsLambda(5, null, context))
        .flowOn(context.dispatcher)
        .collect(SectionActionHandler(18, context))
}
