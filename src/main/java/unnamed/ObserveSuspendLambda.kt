/*
 * Provides three coroutine bodies, chosen by kind, that all work on one owner pair. Kind 0 asks
 * the resubscriber in owner.first to resubscribe. Kind 1 runs a new kind-0 body on the IO
 * dispatcher and waits for it. Kind 2 builds a flow from the state store behind owner.second and
 * waits for its value. Each body has one suspending call, and the boolean label tells a first
 * start from a resume. invoke runs a new copy from create with the same owner and kind.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ObserveSuspendLambda(
    @JvmField val owner: SystemHolder,
    completion: CoroutineContinuation?,
    @JvmField val kind: Byte
) : SuspendLambda(2, completion), Function2 {
    /**
     * False before the body starts. It is set to true just before the suspending call, so a resume
     * only checks the result.
     */
    @JvmField var label = false

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation = when (kind) {
        0.toByte() -> ObserveSuspendLambda(owner, completion, 0)
        1.toByte() -> ObserveSuspendLambda(owner, completion, 1)
        else -> ObserveSuspendLambda(owner, completion, 2)
    }

    override operator fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScopeRef?
        val continuation = completion as CoroutineContinuation
        return when (kind) {
            0.toByte() -> (create(scope, continuation) as ObserveSuspendLambda).invokeSuspend(Unit.INSTANCE)
            1.toByte() -> (create(scope, continuation) as ObserveSuspendLambda).invokeSuspend(Unit.INSTANCE)
            else -> (create(scope, continuation) as ObserveSuspendLambda).invokeSuspend(Unit.INSTANCE)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit.INSTANCE
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        return when (kind) {
            0.toByte() -> {
                if (label) {
                    if (label) {
                        ResultChecks.checkResult(result)
                    } else {
                        unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    // The owner's first element must be a PurchaseResubscriber, or this cast
                    // throws.
                    val resubscriber = owner.first as PurchaseResubscriber
                    label = true
                    if (resubscriber.resubscribe(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            1.toByte() -> {
                if (label) {
                    if (label) {
                        ResultChecks.checkResult(result)
                    } else {
                        unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    label = true
                    DispatcherRegistry.defaultDispatcher
                    // Kind 1 adds no work of its own. It moves the kind-0 resubscribe onto
                    // IoDispatcher.INSTANCE and waits for it; the inner body is created with a
                    // null completion.
                    val contextResult = CoroutineBuilders.runInContext(IoDispatcher.INSTANCE, ObserveSuspendLambda(owner, null, 0), this)
                    if ((if (contextResult !== suspended) outcome else contextResult) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                var current = result
                if (label) {
                    if (label) {
                        ResultChecks.checkResult(current)
                    } else {
                        unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        current = null
                    }
                } else {
                    ResultChecks.checkResult(current)
                    label = true
                    val source = owner.second as StateSourceHolder
                    // The store comes from the holder's provider each time this body starts. Its
                    // three stream fields are each read through value and cast to
                    // ObservableStream.
                    val store = source.provider.get() as StateStore
                    val mainStream = store.mainStream.value as ObservableStream
                    val mapper = StreamMapper(19, source)
                    // Combine the three streams of the store into one and wait on it as a flow
                    val combined = ObservableStream.combine(
                        MappedStream(mainStream, mapper, StreamFunctions.defaultFunction),
                        (store.secondStream.value as ObservableStream).map(FirstStreamMapper.INSTANCE),
                        (store.thirdStream.value as ObservableStream).map(SecondStreamMapper.INSTANCE)
                    )
                    val wrapped = WrappedStream(combined)
                    val storeMapper = StateStoreMapper(22, store)
                    // The combined stream is wrapped, transformed with a mapper bound to the
                    // store, and then turned into a flow.
                    val streamFlow = StreamFlows.toFlow(TransformedStream(wrapped, storeMapper, 1))
                    val step = FlowStep(streamFlow, owner, 15)
                    val transform = FlowTransform(14, step)
                    val errorHandler = ErrorHandlerLambda(3, null, 2)
                    // FlowStep and FlowTransform chain the flow to the owner, and HandledFlow
                    // attaches an ErrorHandlerLambda to that chain before it is moved onto the IO
                    // dispatcher.
                    val handled = HandledFlow(transform, errorHandler, 1)
                    DispatcherRegistry.defaultDispatcher
                    // Unlike the other two kinds, this body returns the awaited value itself
                    // rather than Unit. That holds both on direct completion and when a resume
                    // passes the value in as result.
                    current = FlowTerminals.awaitValue(FlowOperators.runOn(handled, IoDispatcher.INSTANCE), this)
                    if (current === suspended) {
                        current = suspended
                    }
                }
                current
            }
        }
    }
}
