/*
 * Resume hook for SwitchingStep.transform that matches LoadContinuation: it keeps the incoming
 * result, sets the top bit of label and re-enters transform with null and itself. transform sees
 * this same object again, with the value in result.
 */
package app.imagepainter;

import kotlin.coroutines.Continuation;
import search.SwitchingStep;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final SwitchingStep source;
    public int label;

    public LoadSuspendContinuation(SwitchingStep switchingStep, Continuation continuation) {
        super(continuation);
        this.source = switchingStep;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.transform(null, this);
    }
}
