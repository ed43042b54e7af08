/*
 * Marks upstream as busy, runs its step on the runner with the calling coroutine's job, and then
 * resumes the pending requests. Whatever happens, the finally block clears flag and isTracking and
 * finishes the requests.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import io.reactivex.rxjava3.functions.Consumer

/**
 * Runs one pass on [upstream] and settles its pending requests, cancelling them with the cause on cancellation.
 */
private class RetryingCollectCoroutine(
    private val upstream: ShareSubscribeTask,
    private val scope: ScopeOwner,
    private val targetBus: Consumer,
    private val retryDelay: Long
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        var cancellation: CancellationException? = null
        val job = coroutineScope.coroutineContext.job
        try {
            upstream.flag = true
            upstream.runner.execute(Priority.Default) {
                upstream.step(scope, targetBus, retryDelay, job)
            }
            upstream.requests.resumeAll()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            upstream.flag = false
            upstream.requests.finishAll(cancellation)
            upstream.isTracking = false
        }
    }
}
