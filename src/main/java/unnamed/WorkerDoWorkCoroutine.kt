/*
 * Wraps a CoroutineWorker, either failing at once with an IllegalStateException or delegating to
 * its doWork.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerDoWorkCoroutine(
    private val worker: CoroutineWorker
) {
    suspend fun runNotImplemented() {
        error("Not implemented")
    }

    suspend fun runWork(): Any? {
        return worker.doWork()
    }
}
