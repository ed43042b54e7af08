package app.delayed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * An object that holds the logic to launch a coroutine after delaying its execution.
 */
object DelayedLauncher : CoroutineScope {
    /**
     * The empty handler drops exceptions from blocks, and the supervisor job keeps one failed
     * launch from cancelling the others.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + CoroutineExceptionHandler { _, _ -> } + SupervisorJob()

    /**
     * Launches a coroutine to execute [block] after delaying not less than the
     * specified [delayMillis] time period.
     */
    fun launchDelayed(
        delayMillis: Number,
        block: suspend () -> Unit,
    ): Job = launch(coroutineContext) {
        // Fractions are truncated, and a zero or negative delay runs the block at once.
        delay(delayMillis.toLong())
        block()
    }
}
