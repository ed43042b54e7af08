/*
 * Continuation for the owner's run call: on resume it stores the value, sets the top bit of label
 * and calls owner.run again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultHolder extends ContinuationImpl {

	public Object result;
	public int label;
	public final SwitchingFunction2 owner;

	public SuspendResultHolder(SwitchingFunction2 owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= 1 << 31;
		return this.owner.run(null, this);
	}
}
