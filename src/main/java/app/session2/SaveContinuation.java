/*
 * A continuation object for PlansRefresher.refresh. Its public fields hold values that are kept
 * between resumptions.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public long timestamp;
    public final PlansRefresher owner;

    public Object payload;
    public PlanItemBuilder cursor;
    public Yc.h_2 hub;

    public int label;
    public boolean flag;
    public Object result;

    public SaveContinuation(PlansRefresher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The top bit of label is set and the lower bits are kept, e.g. 3 becomes 0x80000003.
        // refresh is then re-entered with false and this object.
        label |= Integer.MIN_VALUE;
        return owner.refresh(false, this);
    }
}
