/*
 * Retries the manifest download except on an unknown host. Each retry waits the stored delay,
 * which then doubles: from 1000 ms, the waits are 1000, 2000, then 4000.
 */
package app.bundle

import java.net.UnknownHostException
import kotlinx.coroutines.delay
import logging.Logger

suspend fun retryOnFailure(error: Throwable, context: ManifestDownloadContext): Boolean {
    if (error is UnknownHostException) {
        return false
    }
    val logger = Logger.instance
    logger.tag("[Download Debug]")
    logger.log("manifest download will need to retry: ${error::class.java.simpleName}")
    delay(context.retryDelay)
    context.retryDelay *= 2L
    return true
}
