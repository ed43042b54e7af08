/*
 * A continuation object that re-enters SwitchingStep.transform when it is resumed.
 */
package app.session2;

import search.SwitchingStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final SwitchingStep source;

    public int label;
    public Object result;

    public LoadContinuation(SwitchingStep source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // This sets the top bit of label and keeps the lower bits, e.g. 1 becomes 0x80000001,
        // before transform receives this object again.
        label |= Integer.MIN_VALUE;
        return source.transform(null, this);
    }
}
