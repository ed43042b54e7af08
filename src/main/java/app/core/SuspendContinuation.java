/*
 * Resume frame for SwitchingStep.transform. It saves the resumed value, sets the sign bit of
 * label, then calls transform with a null first argument and this frame; transform's result is
 * passed straight back.
 */
package app.core;

import search.SwitchingStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public final SwitchingStep step;
    public int label;

    public SuspendContinuation(SwitchingStep switchingStep, Continuation continuation) {
        super(continuation);
        this.step = switchingStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.step.transform(null, this);
    }
}
