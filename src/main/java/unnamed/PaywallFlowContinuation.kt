/*
 * Holds four two-argument suspend blocks, chosen by variant, that each pass a value derived from
 * source to owner.q's a method. Variants 0 and 1 wrap source in qj7, and variant 2 passes source
 * unchanged. Any other variant wraps source in sj7. If owner.q is null, nothing is sent and the
 * block returns Unit. The started flag is set just before the call, so a resume after suspension
 * returns Unit without sending again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

class PaywallFlowContinuation(
    val owner: g0,
    val source: rj7,
    completion: Continuation<Any?>?,
    val variant: Byte
) : fm9(2, completion), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    /**
     * Keeps variant within 0..3: any value above 2 becomes 3.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> PaywallFlowContinuation(owner, source, completion, 0)
            1 -> PaywallFlowContinuation(owner, source, completion, 1)
            2 -> PaywallFlowContinuation(owner, source, completion, 2)
            else -> PaywallFlowContinuation(owner, source, completion, 3)
        }
    }

    /**
     * The first argument only reaches create, which ignores it; each call runs the first step of a
     * new instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as PaywallFlowContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant.toInt()) {
            // Variants 0 and 1 share the same body and differ only in the variant value that
            // create preserves.
            0 -> run {
                val co = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ck1.J(result)
                } else {
                    ck1.J(result)
                    val flow = owner.q
                    // With no flow, started stays false and the block ends with Unit, sending
                    // nothing.
                    if (flow != null) {
                        val qj = qj7(source)
                        started = true
                        // A COROUTINE_SUSPENDED result is passed up; the later resume takes the
                        // started branch and returns Unit.
                        if (flow.a(qj, this) == co) return co
                    }
                }
                Unit
            }
            1 -> run {
                val co = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ck1.J(result)
                } else {
                    ck1.J(result)
                    val flow = owner.q
                    if (flow != null) {
                        val qj = qj7(source)
                        started = true
                        if (flow.a(qj, this) == co) return co
                    }
                }
                Unit
            }
            2 -> run {
                val co = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ck1.J(result)
                } else {
                    ck1.J(result)
                    val flow = owner.q
                    if (flow != null) {
                        started = true
                        // Unlike the other variants, source is sent as is, without a wrapper.
                        if (flow.a(source, this) == co) return co
                    }
                }
                Unit
            }
            else -> run {
                val co = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ck1.J(result)
                } else {
                    ck1.J(result)
                    val flow = owner.q
                    if (flow != null) {
                        // The sj7 wrapper is used here in place of qj7.
                        val sj = sj7(source)
                        started = true
                        if (flow.a(sj, this) == co) return co
                    }
                }
                Unit
            }
        }
    }
}
