/*
 * Holds three two-argument suspend blocks, chosen by variant, that each call ProgressSync.sync
 * with request and one of the holder's members. Variant 0 uses secondary, variant 1 uses primary,
 * and any other variant uses tertiary. The started flag is set just before the call. A resume
 * after suspension then returns Unit without syncing again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

class TimerSyncContinuation(
    val holder: ProgressViewModel,
    val request: SyncRequest,
    completion: Continuation<Any?>?,
    val variant: Byte
) : fm9(2, completion), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    /**
     * Keeps variant within 0..2: any value above 1 becomes 2.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> TimerSyncContinuation(holder, request, completion, 0)
            1 -> TimerSyncContinuation(holder, request, completion, 1)
            else -> TimerSyncContinuation(holder, request, completion, 2)
        }
    }

    /**
     * Runs the first step of a new instance, so started begins false for every invocation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as TimerSyncContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant.toInt()) {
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
                    val f = holder.secondary
                    started = true
                    // A suspended sync is passed up, and the resume result only passes through
                    // ck1.J before the block returns Unit.
                    if (ProgressSync.sync(f, request, this) == co) return co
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
                    // Variant 1 syncs the primary member, unlike variant 0, which syncs secondary.
                    val e = holder.primary
                    started = true
                    if (ProgressSync.sync(e, request, this) == co) return co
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
                    // Any variant other than 0 or 1 syncs the tertiary member.
                    val g = holder.tertiary
                    started = true
                    if (ProgressSync.sync(g, request, this) == co) return co
                }
                Unit
            }
        }
    }
}
