/*
 * Bridges Lottie's result callbacks to a suspended coroutine. An instance of type 0 resumes it
 * with the loaded composition; any other type resumes it with the error as a failure. Instances
 * that share one BooleanRef let only the first callback resume, since a continuation may be
 * resumed just once.
 */
package app.mivovia.subtitle

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

// continuationType 0 handles a loaded composition, any other value handles a load failure
class ResultContinuation(
        private val resumeState: Ref.BooleanRef,
        private val continuation: CancellableContinuation<LottieComposition?>,
        private val continuationType: Int
) : LottieListener<Any?> {
    override fun onResult(result: Any?) {
        when (continuationType) {
            0 -> {
                val composition = result as LottieComposition?
                if (!resumeState.element) {
                    resumeState.element = true
                    continuation.resumeWith(Result.success(composition))
                }
            }
            else -> {
                val error = result as Throwable?
                if (!resumeState.element) {
                    resumeState.element = true
                    // The !! throws NullPointerException if the failure callback delivers null.
                    continuation.resumeWith(Result.failure(error!!))
                }
            }
        }
    }
}
