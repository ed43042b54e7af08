/*
 * Continuation through which HolderLoader.load resumes: invokeSuspend stores the delivered value,
 * sets the sign bit of label and calls load again with zero arguments and itself, so load
 * continues from the state kept in these fields. The file-level Suppress permits internal members
 * such as Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network2

import app.holder2.HolderLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function1

internal final class SuspendCallContinuation(
    private val owner: HolderLoader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var savedTimestamp: Long = 0
    var savedFraction: Double = 0.0
    var savedBuffer: Function1<Any?, Any?>? = null
    var savedCursor: kotlin.jvm.internal.x_2? = null
    var savedIndex = 0
    var savedCount = 0

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.load(0, 0L, 0L, 0.0, null, this)
    }
}
