/*
 * Continuation that resumes search.SwitchingStep.a: it stores the result, flags label and calls
 * step.a with null and itself.
 */
package app.home2;

import search.SwitchingStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingStep step;

    public RepositoryContinuation(SwitchingStep step, Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit only, so 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.step.a(null, this);
    }
}
