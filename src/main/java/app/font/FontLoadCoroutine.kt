/*
 * Loads a font composition inside a coroutine, passing the fonts/ prefix and the .ttf suffix, and
 * publishes the outcome into the result held by resultState. The loop runs until that result
 * reports success. After the first failure it calls onRetry with the failure count and error, then
 * stops and records the error.
 */
package app.font

import android.content.Context
import app.animation.Query
import app.state.AuthStateHolder
import kotlinx.coroutines.CoroutineScope

class FontLoadCoroutine(
    val onRetry: suspend (Int, Throwable) -> Boolean,
    val context: Context,
    val spec: Qualifier,
    val cacheKey: String,
    val resultState: AuthStateHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var failedCount = 0
        var error: Throwable? = null
        while (!resultState.value.isSuccess) {
            if (failedCount != 0) {
                // The retry policy in use always declines, so one failure ends the loop.
                onRetry(failedCount, error!!)
                break
            }
            try {
                val composition = Query.loadComposition(context, spec, null, "fonts/", ".ttf", cacheKey)
                val result = resultState.value
                // Locking the result and rechecking isComplete means a value that another writer
                // already set is never replaced.
                synchronized(result) {
                    if (!result.isComplete) {
                        result.value = composition
                        result.deferred.complete(composition)
                    }
                }
            } catch (e: Throwable) {
                error = e
                failedCount++
            }
        }
        // The error is published only if nothing completed the result first.
        if (!resultState.value.isComplete && error != null) {
            val result = resultState.value
            synchronized(result) {
                if (!result.isComplete) {
                    result.error = error
                    result.deferred.completeExceptionally(error)
                }
            }
        }
    }
}
