/*
 * Provides two coroutine bodies chosen by kind over a single argument. Kind 0 loads a reminder
 * result from a ReminderSource and, on failure, pairs the error with the source's count. Kind 1
 * loads items on a DateTimeWheelView's dispatcher and hands them to its updateItems. The byte
 * label marks the resume point, and savedValue keeps the one object a body needs across a
 * suspension. invoke starts a new instance from create, which casts the argument to the type its
 * kind expects.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.coroutines.jvm.internal.SuspendLambda

class RetryingSuspendLambda(
    @JvmField val argument: Any?,
    completion: CoroutineContinuation?,
    @JvmField val kind: Byte
) : SuspendLambda(1, completion), Function1 {
    @JvmField var label: Byte = 0
    /**
     * Kind 0 keeps the caught Throwable here while count suspends. Kind 1 keeps the view while
     * items load and clears it once they arrive.
     */
    @JvmField var savedValue: Any? = null

    override fun create(completion: CoroutineContinuation): CoroutineContinuation = when (kind) {
        0.toByte() -> RetryingSuspendLambda(argument as ReminderSource, completion, 0)
        else -> RetryingSuspendLambda(argument as DateTimeWheelView, completion, 1)
    }

    override operator fun invoke(value: Any?): Any? {
        val completion = value as CoroutineContinuation
        return when (kind) {
            0.toByte() -> (create(completion) as RetryingSuspendLambda).invokeSuspend(Unit.INSTANCE)
            else -> (create(completion) as RetryingSuspendLambda).invokeSuspend(Unit.INSTANCE)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        return when (kind) {
            0.toByte() -> {
                val source = argument as ReminderSource
                var current = result
                val failure: Throwable
                // Label 2 means count has resumed, so the failure is restored from savedValue and
                // the resumed result is the count.
                if (label.toInt() == 2) {
                    failure = savedValue as Throwable
                    ResultChecks.checkResult(current)
                } else {
                    var caught: Throwable? = null
                    // Fetch errors are caught the same way whether fetch throws at once or the
                    // error arrives through the resume result in branch 1, so they do not end the
                    // coroutine.
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.checkResult(current)
                            try {
                                label = 1
                                current = source.fetch(true, this)
                                if (current === suspended) return suspended
                            } catch (e: Throwable) {
                                caught = e
                            }
                        }
                        1 -> try {
                            ResultChecks.checkResult(current)
                        } catch (e: Throwable) {
                            caught = e
                        }
                        else -> {
                            unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    var loaded: ReminderResult? = null
                    if (caught == null) {
                        try {
                            loaded = current as ReminderResult?
                        } catch (e: Throwable) {
                            caught = e
                        }
                    }
                    // A successful fetch returns the loaded value, which may be null, paired with
                    // true.
                    if (caught == null) return ResultPair(loaded, true)
                    // Fetch failed: the error is reported together with the source's count
                    savedValue = caught
                    label = 2
                    current = source.counter().count(this)
                    if (current === suspended) return suspended
                    failure = caught
                }
                // For example, if fetch throws e and count yields 3, the result is
                // ResultPair(FailureResult(e, 3), true). The count result must be a Number, or the
                // cast throws.
                ResultPair(FailureResult(failure, (current as Number).toInt()), true)
            }
            else -> {
                val repository: DateTimeWheelView
                var current = result
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.checkResult(current)
                        repository = argument as DateTimeWheelView
                        val dispatcher = repository.dispatcher
                        val loadItems = ItemsLoadLambda(repository, null, 1)
                        // The view is saved because branch 1 reads it back after a resume, and the
                        // branch-0 local is not available then.
                        savedValue = repository
                        label = 1
                        current = CoroutineBuilders.runInContext(dispatcher, loadItems, this)
                        if (current === suspended) return suspended
                    }
                    1 -> {
                        repository = savedValue as DateTimeWheelView
                        ResultChecks.checkResult(current)
                    }
                    2 -> {
                        ResultChecks.checkResult(current)
                        return Unit.INSTANCE
                    }
                    else -> {
                        unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loaded result must be a List. It is cast without checking its element type.
                val items = current as List<*>
                savedValue = null
                label = 2
                // Label 2 is set first, so if updateItems suspends, the resume goes to branch 2
                // and returns Unit.
                if (repository.updateItems(items, this) === suspended) return suspended
                Unit.INSTANCE
            }
        }
    }
}
