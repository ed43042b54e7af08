/*
 * Continuation for a suspended OwnerResumer.resume call, saving two ints, two references, the
 * result and the label across suspension; resuming re-enters resume with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeContinuation extends ContinuationImpl {

    public int I$0;
    public int I$1;
    public Object L$0;
    public OwnerHandle L$1;
    public Object result;
    public int label;
    public final OwnerResumer this$0;

    public OwnerResumeContinuation(OwnerResumer resumer, ContinuationImpl completion) {
        super(completion);
        this$0 = resumer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.resume(null, null, this);
    }
}
