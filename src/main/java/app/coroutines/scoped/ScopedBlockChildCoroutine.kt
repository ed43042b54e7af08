package app.coroutines.scoped

import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * ScopedBlockChildCoroutine is a custom coroutine implementation
 * used for suspending functions that run in a given context.
 * @param completion A continuation callback for when this coroutine is complete.
 * @param parentContext The context of this coroutine.
 * @param block The block function to execute within this coroutine.
 * @param receiver The receiver of the block function.
 */
class ScopedBlockChildCoroutine<R : Any?, T : Any?>(
    completion: Continuation<T>,
    parentContext: Bc.j_2,
    private val block: suspend R.() -> T,
    private val receiver: R
) : ContinuationImpl(completion, parentContext) {

    /**
     * 0 runs the block, 1 accepts its resumed result, and 2 rejects any further resume.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                A0.d_2.J(result) // Check for Failure
                // This is passed as the continuation, so a suspended block resumes here with label
                // 1.
                return (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
            }

            1 -> {
                label = 2
                A0.d_2.J(result) // Check for Failure
                // Hands back the result of a block that had suspended.
                return result
            }

            else -> error("This coroutine had already completed")
        }
    }
}
