/*
 * Base for a suspend continuation that holds a coroutine context and lazily wraps itself with that
 * context's interceptor. intercepted() looks up the interceptor once and caches either an
 * InterceptedContinuation or this. releaseIntercepted() later waits for that wrapper to leave the
 * pending marker, detaches any pending continuation it holds, and replaces the cache with a
 * completion marker.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineBase extends BaseContinuation {

	public CoroutineBase(Continuation continuation) {
		// With a null continuation the context is null, and getContext() will then throw.
		this(continuation, continuation != null ? continuation.getContext() : null);
	}

	@Override
	public CoroutineContext getContext() {
		CoroutineContext coroutineContext = _context;
		// Throws NullPointerException when no context was supplied.
		coroutineContext.getClass();
		return coroutineContext;
	}

	public final Continuation intercepted() {
		Continuation continuation = this.intercepted;
		// Built once and cached, so later calls return the same object until releaseIntercepted
		// replaces it.
		if (continuation == null) {
			CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder)
					getContext().get(ContextKeys.INTERCEPTOR);
			if (coroutineScopeHolder != null) {
				continuation = new InterceptedContinuation(coroutineScopeHolder, this);
			} else {
				// Without an interceptor the coroutine resumes itself directly.
				continuation = this;
			}
			this.intercepted = continuation;
		}
		return continuation;
	}

	@Override
	public void releaseIntercepted() {
		Continuation intercepted = this.intercepted;
		// Only a wrapper built by intercepted() needs releasing; null or this means nothing was
		// wrapped.
		if (intercepted != null && intercepted != this) {
			KeyedEntry element =
					getContext().get(ContextKeys.INTERCEPTOR);
			// Throws NullPointerException if the context holds no interceptor entry.
			element.getClass();
			CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) element;
			InterceptedContinuation interceptedContinuation = (InterceptedContinuation) intercepted;
			Unsafe unsafe;
			long unsafeOffset;
			// Spin while the state is still marked as pending
			do {
				unsafe = UnsafeAccess.UNSAFE;
				unsafeOffset = InterceptedContinuation.STATE_OFFSET;
			} while (unsafe.getObjectVolatile(interceptedContinuation, unsafeOffset) == ContinuationMarkers.PENDING);
			Object result = unsafe.getObjectVolatile(interceptedContinuation, unsafeOffset);
			PendingContinuation pending = result instanceof PendingContinuation ?
					(PendingContinuation) result : null;
			if (pending != null) {
				pending.detach();
			}
		}
		// After this, intercepted() returns the marker rather than building a new wrapper.
		this.intercepted = CompletedContinuation.INSTANCE;
	}

	private final CoroutineContext _context;
	private transient Continuation intercepted;

	public CoroutineBase(Continuation continuation, CoroutineContext coroutineContext) {
		super(continuation);
		_context = coroutineContext;
	}
}
