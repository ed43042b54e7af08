/*
 * Provides a two-mode coroutine body, picked by kind, that either hands a stored value to the
 * repository's transform or collects the repository's upstream flow through an UpstreamCollector.
 * Each mode has one suspending call, tracked by the boolean label: false means not yet started,
 * and true means a resume after that call. invoke builds a new instance through create and starts
 * it with Unit, so the instance it is called on only serves as a template.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class FlowCollectSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField var label = false
    /**
     * Kind 0 comes from the four-argument constructor and kind 1 from the three-argument one; each
     * when in this class switches on it.
     */
    @JvmField val kind: Byte
    @JvmField val repository: ObservableRepository
    @JvmField val flow: FlowCollectorRef
    /**
     * In kind 0 this is the value passed to transform. In kind 1 it holds the coroutine scope
     * given to create until collection starts.
     */
    @JvmField var value: Any?

    constructor(
        repository: ObservableRepository,
        flow: FlowCollectorRef,
        value: Any?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 0
        this.repository = repository
        this.flow = flow
        this.value = value
    }

    constructor(
        repository: ObservableRepository,
        flow: FlowCollectorRef,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 1
        this.repository = repository
        this.flow = flow
        this.value = null
    }

    /**
     * Kind 0 copies the stored value and ignores the argument. Kind 1 stores the argument, which
     * invoke casts to a scope, so that invokeSuspend can read it.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation = when (kind) {
        0.toByte() -> FlowCollectSuspendLambda(repository, flow, this.value, completion)
        else -> FlowCollectSuspendLambda(repository, flow, completion).also { it.value = value }
    }

    override operator fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScopeRef?
        val continuation = completion as CoroutineContinuation
        return when (kind) {
            0.toByte() -> (create(scope, continuation) as FlowCollectSuspendLambda).invokeSuspend(Unit.INSTANCE)
            else -> (create(scope, continuation) as FlowCollectSuspendLambda).invokeSuspend(Unit.INSTANCE)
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
                    val transform = repository.transform
                    val current = this.value
                    label = true
                    // The transform receives this object as its continuation. If it suspends, the
                    // later resume takes the true branch, checks the result and ends with Unit.
                    if (transform.invoke(this.flow, current, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                // The scope is read before the field is cleared below, and it is passed into the
                // collector.
                val scope = this.value as CoroutineScopeRef?
                if (label) {
                    if (label) {
                        ResultChecks.checkResult(result)
                    } else {
                        unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val ref = ValueRef()
                    val base: FlowRepository = repository
                    val upstream = base.upstream
                    val collector = UpstreamCollector(ref, scope, base, this.flow, 0)
                    // The field is cleared before suspending, so the scope is held only by the
                    // collector while upstream collection runs.
                    this.value = null
                    label = true
                    if (upstream.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
