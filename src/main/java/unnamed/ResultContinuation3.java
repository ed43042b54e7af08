/*
 * Continuation for ResultProcessor.process: on resume it stores the result, sets the sign bit of
 * label, and calls process again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public final ResultProcessor owner;
    public int label;
    public Object result;

    public ResultContinuation3(ResultProcessor resultProcessor, Continuation continuation) {
        super(continuation);
        this.owner = resultProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
