/*
 * Continuation frame that stores a suspend call's result and state, then passes itself to
 * Intrinsics.runSuspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumeState extends ContinuationImpl {

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit and keeps the lower bits, so state 1 becomes 0x80000001.
		state |= Integer.MIN_VALUE;
		return Intrinsics.runSuspending(null, this);
	}

	public PropertyBuilder caller;
	public Object result;
	public int state;

	public CoroutineResumeState(Continuation continuation) {
		super(continuation);
	}
}
