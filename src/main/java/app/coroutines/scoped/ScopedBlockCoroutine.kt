package app.coroutines.scoped

import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation

/**
 * ScopedBlockCoroutine is a custom coroutine implementation used for suspending functions.
 * @param completion A continuation callback for when this coroutine is complete.
 * @param receiver The receiver of the block function.
 * @param block The block function to execute.
 */
class ScopedBlockCoroutine<R, T>(
    completion: Continuation<T>,
    private val receiver: R,
    private val block: suspend R.() -> T
) : Dc.h_2(completion) {

    /**
     * Resume state: 0 means the block has not run, 1 means it is awaiting the block's result, 2
     * means completed.
     */
    private var label = 0

    /**
     * Entry point of this coroutine: runs the block on the first resume and hands back the
     * resumed value on the second.
     *
     * @param result The value this coroutine was resumed with.
     * @throws IllegalStateException If the coroutine has already completed.
     * @return The result of invoking the block function or the resumed value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                A0.d_2.J(result) // Check for Failure
                // A suspend lambda with a receiver takes the continuation as its extra argument.
                // Passing this routes a suspended block's result back into invokeSuspend.
                return (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
            }

            1 -> {
                label = 2
                A0.d_2.J(result) // Check for Failure
                // Second resume: the value is the block's result after it suspended.
                return result
            }

            else -> error("This coroutine had already completed")
        }
    }
}
