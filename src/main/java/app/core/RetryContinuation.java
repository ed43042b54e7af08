/*
 * Continuation frame for SwitchingStep.transform. On resume it records the result, sets the sign
 * bit of label and calls transform again with a null first argument and itself, returning whatever
 * transform returns.
 */
package app.core;

import search.SwitchingStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public final SwitchingStep step;
    public int label;

    public RetryContinuation(SwitchingStep switchingStep, Continuation continuation) {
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
