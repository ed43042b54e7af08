/*
 * Suspends a caller until a frame arrives, and the kind byte set by the constructor picks the
 * strategy. Kind 0 posts to an Android Choreographer, joining a UiFrameDispatcher's batched
 * callback when both use the same choreographer. Kind 1 registers a DispatchState in an
 * IdentityRegistry against a FrameSource. Kind 2 awaits a FrameGate and then forwards to a wrapped
 * FrameDispatcher. Each suspending path attaches a cancellation handler to its continuation, and
 * the context methods act identically for every kind.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameDispatcher : CoroutineContext.Element {
    /**
     * The key comes from Trace2.key, so context lookups by that key find this element.
     */
    override val key: CoroutineContext.Key<*>
        get() = Trace2.key

    val kind: Byte
    val target: Any
    val helper: Any

    // Waits on the gate, then delegates to the wrapped dispatcher
    constructor(frameDispatcher: FrameDispatcher) {
        this.kind = 2
        this.target = frameDispatcher
        this.helper = FrameGate(6)
    }

    constructor(choreographer: Choreographer, uiDispatcher: UiFrameDispatcher) {
        this.kind = 0
        this.target = choreographer
        this.helper = uiDispatcher
    }

    constructor(source: FrameSource) {
        this.kind = 1
        this.target = source
        this.helper = IdentityRegistry(5)
    }

    suspend fun dispatch(block: (Long) -> Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val uiDispatcher = helper as UiFrameDispatcher
                return suspendCancellableCoroutine<Any?> { continuation ->
                    val callback = FrameResumeCallback(continuation, this, block)
                    // Comparing choreographers decides whether the callback can join the UI
                    // dispatcher's batch; otherwise it is posted straight to this element's own
                    // choreographer.
                    if (uiDispatcher.choreographer == target as Choreographer) {
                        // Same choreographer: queue on the dispatcher's pending callbacks
                        synchronized(uiDispatcher.lock) {
                            uiDispatcher.frameCallbacks.add(callback)
                            // Only a caller that finds frameScheduled false posts the shared
                            // frameDispatchCallback; while the flag stays set under the lock,
                            // later callers just append to frameCallbacks.
                            if (!uiDispatcher.frameScheduled) {
                                uiDispatcher.frameScheduled = true
                                uiDispatcher.choreographer.postFrameCallback(uiDispatcher.frameDispatchCallback)
                            }
                        }
                        // This handler receives the UI dispatcher rather than this element,
                        // matching where the callback was queued.
                        continuation.invokeOnCancellation(FrameCancellation(uiDispatcher, callback, 2))
                    } else {
                        (target as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation(FrameCancellation(this, callback, 3))
                    }
                }
            }
            1 -> return suspendCancellableCoroutine<Any?> { continuation ->
                    val registry = helper as IdentityRegistry
                    val state = DispatchState()
                    state.continuation = continuation
                    state.onFrame = block
                    // The handle from register is what HandleDisposer gets on cancellation, tying
                    // the registered state to this continuation.
                    val handle = registry.register(state, target as FrameSource)
                    continuation.invokeOnCancellation(HandleDisposer(1, handle))
                }
            else -> {
                (helper as FrameGate).await()
                // The gate is awaited first, so this wrapper never asks the wrapped dispatcher for
                // a frame before it opens.
                return (target as FrameDispatcher).dispatch(block)
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        when (kind.toInt()) {
            0 -> return operation(initial, this)
            1 -> return operation(initial, this)
            else -> return operation(initial, this)
        }
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        when (kind.toInt()) {
            0 -> return plusOrGet(this, key)
            1 -> return plusOrGet(this, key)
            else -> return plusOrGet(this, key)
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        when (kind.toInt()) {
            0 -> return minusKeyOf(this, key)
            1 -> return minusKeyOf(this, key)
            else -> return minusKeyOf(this, key)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        when (kind.toInt()) {
            0 -> return plusContext(this, context)
            1 -> return plusContext(this, context)
            else -> return plusContext(this, context)
        }
    }
}
