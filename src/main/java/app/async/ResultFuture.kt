/*
 * Lets a thread block on a map result that another thread later supplies through complete or fail.
 * The first of these calls wins and later ones are ignored. Both set done under lock and wake
 * every waiter, but only complete invokes the callback. Cancellation is passed on to the task,
 * whose flag is what isCancelled reports.
 */
package app.async

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class ResultFuture(
    private val task: Task,
    private val callback: ((LinkedHashMap<*, *>?) -> Unit)?
) : Future<Map<*, *>> {

    @Volatile
    private var result: LinkedHashMap<*, *>? = null

    @Volatile
    private var done: Boolean = false

    @Volatile
    private var failure: Exception? = null

    private val lock = Object()

    @Synchronized
    fun complete(result: LinkedHashMap<*, *>?) {
        if (done) return
        this.result = result
        synchronized(lock) {
            done = true
            callback?.invoke(result)
            lock.notifyAll()
        }
    }

    @Synchronized
    fun fail(error: Exception?) {
        if (done) return
        this.failure = error
        synchronized(lock) {
            done = true
            lock.notifyAll()
        }
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        task.cancel()
        // Always reports success, whether or not the task had already finished.
        return true
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    override fun get(): Map<*, *> {
        // Looping on done guards against spurious wakeups from wait.
        synchronized(lock) {
            while (!done) {
                lock.wait()
            }
        }

        if (failure != null) {
            throw ExecutionException(failure)
        } else {
            // Completing with null still counts as done, but get reports it as an
            // ExecutionException wrapping a NullPointerException.
            return result ?: throw ExecutionException(
                NullPointerException("Future value must not be null")
            )
        }
    }

    @Throws(
        ExecutionException::class,
        InterruptedException::class,
        TimeoutException::class
    )
    override fun get(timeout: Long, unit: TimeUnit): Map<*, *> {
        synchronized(lock) {
            var remaining = unit.toNanos(timeout)
            // For a 2-second timeout, remaining starts at 2,000,000,000 ns. After each wakeup it
            // is recomputed from the fixed deadline, so repeated waits never run past it.
            val deadline = System.nanoTime() + remaining

            while (!done && remaining > 0) {
                TimeUnit.NANOSECONDS.timedWait(lock, remaining)
                remaining = deadline - System.nanoTime()
            }

            if (!done) {
                throw TimeoutException()
            }

            if (failure != null) {
                throw ExecutionException(failure)
            }

            return result ?: throw ExecutionException(
                NullPointerException("Future value must not be null")
            )
        }
    }

    override fun isCancelled(): Boolean = task.cancelled

    override fun isDone(): Boolean = done
}
