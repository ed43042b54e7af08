/*
 * Resume point for SwitchingStep.transform. When resumed, it records the result, sets the top bit
 * of stateBits and re-enters transform with a null first argument and itself as the continuation.
 */
package app.bundle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import search.SwitchingStep;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final SwitchingStep step;

    public ProcessContinuation(SwitchingStep switchingStep, Continuation continuation) {
        super(continuation);
        this.step = switchingStep;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags that the call resumes from a suspension.
        this.stateBits |= Integer.MIN_VALUE;
        return this.step.transform(null, this);
    }
}
