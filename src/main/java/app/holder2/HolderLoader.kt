package app.holder2

import java.io.IOException
import kotlinx.coroutines.delay

/**
 * Runs a suspending block again after an I/O failure, waiting longer each time. ApiClient keeps the
 * one instance (kind 29) behind its retryFunction.
 */
class HolderLoader(val kind: Int) {

    /**
     * Tries block up to times times. After each IOException it waits, starting at initialDelay and
     * multiplying by factor, never longer than maxDelay. The last attempt's exception propagates;
     * any other exception propagates at once.
     */
    suspend fun <T> load(
        times: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Double,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        repeat(times - 1) {
            try {
                return block()
            } catch (e: IOException) {
                // Retried below after the wait.
            }
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        return block()
    }
}
