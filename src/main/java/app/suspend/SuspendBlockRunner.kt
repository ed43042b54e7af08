/*
 * Runs a raw suspending function of (receiver, continuation) as a two-argument SuspendLambda that
 * can serve as a coroutine body. invoke builds a fresh instance bound to the caller's continuation
 * and starts invokeSuspend, whose label state machine calls the block once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.suspend

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SuspendBlockRunner(
	private val block: (Any?, Continuation<Any?>) -> Any?,
	private val receiver: Any?,
	completion: Continuation<Any?>?
): SuspendLambda(2, completion), (Any?, Any?) -> Any? {

	/**
	 * State for invokeSuspend: 0 before the block starts, 1 once it has been called.
	 */
	var label = 0

	@Suppress("UNCHECKED_CAST")
	override operator fun invoke(p1: Any?, p2: Any?): Any? =
		(create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendBlockRunner).invokeSuspend(Result.success(Unit))


	/**
	 * The value argument is ignored; only block, receiver and completion carry over.
	 */
	override fun create(value: Any?, completion: Continuation<*>) =
		SuspendBlockRunner(block, receiver, completion as Continuation<Any?>)


	// Label 0 starts the block; label 1 is the resumption after it suspended.
	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				result.getOrThrow()
				// Set before calling the block so that a later resume takes the label 1 branch.
				label = 1
				val value = block.invoke(receiver, this)
				if (value === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
				return value
			}
			1 -> {
				// After suspension, result holds the block's final value or its exception,
				// rethrown here.
				return result.getOrThrow()
			}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
	}
}
