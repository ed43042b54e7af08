/*
 * Implements a three-argument suspend block. invoke copies its first argument, a pj7, and the a
 * field of its second argument, an lu6, into a new instance, then runs it. The first step launches
 * a b0 block on scope with the repository, timestamp and callback, then awaits the pj7's e. The
 * Boolean that e produces is passed to a g79 block, which is launched on the same scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function3

class DelayedRefreshContinuation(
    val scope: CoroutineScope,
    val repository: rh6,
    val callback: rg6,
    completion: Continuation<Any?>?
) : fm9(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var value: pj7? = null
    var timestamp: Long = 0
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pj = p1 as pj7
        val a = (p2 as lu6).a
        // A fresh instance per call keeps value, timestamp and started separate between
        // invocations.
        val dv = DelayedRefreshContinuation(scope, repository, callback, p3 as Continuation<Any?>?)
        dv.value = pj
        dv.timestamp = a
        return dv.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val co = COROUTINE_SUSPENDED
        var outcome = result
        when {
            started -> {
                if (!started) {
                    Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ck1.J(result)
            }
            else -> {
                ck1.J(result)
                // Launched before waiting on e, so the b0 work runs alongside the wait and does
                // not depend on its outcome.
                u22.B(
                    scope,
                    null,
                    null,
                    b0(repository, timestamp, callback, null, 2),
                    3
                )
                val pj = value
                // Cleared before suspending so the instance stops holding the pj7; the local pj
                // carries it into the call.
                value = null
                timestamp = timestamp
                started = true
                outcome = pj!!.e(this)
                // When e suspends, the Boolean arrives later as result on resume, which outcome
                // already holds through the started branch.
                if (outcome == co) return co
            }
        }
        // Both paths reach here with e's value, either returned directly or delivered on resume; a
        // non-Boolean would throw ClassCastException.
        val booleanValue = outcome as kotlin.Boolean
        u22.B(scope, null, null, g79(repository, booleanValue, callback, null), 3)
        return Unit
    }
}
