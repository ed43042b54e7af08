/*
 * Holds the state of SingularDeeplinkResolver.resolveDeferredDeeplink across suspension: the
 * trace, the last result and the label. Each resumption stores the result and calls that method
 * again with this continuation, passing null as its first argument.
 */
package app.analytics4;

import com.google.firebase.perf.metrics.Trace;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TraceContinuation extends ContinuationImpl {
	
	public final SingularDeeplinkResolver owner;
	public Trace trace;
	
	public Object result;
	public int label;
	
	public TraceContinuation(SingularDeeplinkResolver owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks this call as a resumption for the state machine
		this.label |= Integer.MIN_VALUE;
		return this.owner.resolveDeferredDeeplink(null, this);
	}
}
